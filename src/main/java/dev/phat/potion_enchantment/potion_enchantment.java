/*
 * Forge constructs this mod entry point, which attaches the enchantment register to the mod event
 * bus.
 */
package dev.phat.potion_enchantment;

import dev.phat.potion_enchantment.init.PotionEnchantment;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("potion_enchantment")
public class potion_enchantment {
    public static final String MODID = "potion_enchantment";

    public potion_enchantment() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
          // Runs before registry events fire; without it no entry gets created.
          PotionEnchantment.REGISTRY.register(bus);
    }
}
