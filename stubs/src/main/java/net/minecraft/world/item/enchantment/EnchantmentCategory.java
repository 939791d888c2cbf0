// Stand-in for Minecraft (not served here): the kinds of items an enchantment goes on.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    BREAKABLE
}
