package dev.phat.potion_enchantment.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * One class backs every entry in PotionEnchantment, so any change here alters all of them at once.
 */
public class PotionModEnchantment extends Enchantment {
    // Constructor that sets the rarity and category
public PotionModEnchantment(EquipmentSlot... slots) {
        // BREAKABLE limits it to items that take durability damage.
        super(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
    }

    // Define the maximum level
    @Override
    public int m_6586_() {
        return 4;
    }

    public int m_44702_() {
    return 1; // Return the minimum level here
}

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    // Can be applied at an enchanting table
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return true;
    }
}
