// Stand-in for Minecraft and Forge (not served here): an enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public enum Rarity {
        VERY_RARE
    }

    /** Rarity, category and slots matter only to enchanting, which the stand-in leaves out. */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
    }

    /** The maximum level. */
    public int m_6586_() {
        return 1;
    }

    /** The minimum level. */
    public int m_44702_() {
        return 1;
    }

    public boolean m_6592_() {
        return false;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Always true here; Forge asks the stack.
        return true;
    }
}
