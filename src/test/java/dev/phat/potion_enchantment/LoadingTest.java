/*
 * Loads the mod and checks that the enchantment registry holds exactly 52 entries, with speed
 * first and darkness_attack last. It also checks that these entries, in the same order, are the
 * values held by PotionEnchantment's public RegistryObject fields, and that each one is a
 * PotionModEnchantment.
 */
package dev.phat.potion_enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import dev.phat.potion_enchantment.enchantment.PotionModEnchantment;
import dev.phat.potion_enchantment.init.PotionEnchantment;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {
    @Test
    void loadingRegistersThe52EnchantmentsAsTheirFieldsValues() throws Exception {
        ModLoader.load();

        List<String> names = List.copyOf(ForgeRegistries.ENCHANTMENTS.getKeys());
        assertEquals(52, names.size());
        assertEquals("potion_enchantment:speed", names.get(0));
        assertEquals("potion_enchantment:darkness_attack", names.get(51));
        List<Enchantment> fieldValues = new ArrayList<>();
        // The comparison below needs getFields to list these fields in the registry's key order;
        // fields of any other type are skipped.
        for (Field field : PotionEnchantment.class.getFields()) {
            if (field.getType() == RegistryObject.class) {
                fieldValues.add((Enchantment) ((RegistryObject<?>) field.get(null)).get());
            }
        }
        assertEquals(fieldValues, names.stream().map(ForgeRegistries.ENCHANTMENTS::getValue).toList());
        fieldValues.forEach(value -> assertInstanceOf(PotionModEnchantment.class, value));
    }
}
