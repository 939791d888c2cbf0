// Stand-in for Minecraft and Forge (not served here): an item stack and its enchantment levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    /** The empty stack. */
    public static final ItemStack f_41583_ = new ItemStack();

    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** Forge's: the stack's level of the enchantment, or 0. */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
