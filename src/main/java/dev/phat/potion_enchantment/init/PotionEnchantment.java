/*
 * Declares the mod's enchantments in a Forge deferred register: each static field queues a
 * registry name and a supplier of a new PotionModEnchantment, and nothing is built until the mod
 * constructor hands REGISTRY to the mod event bus and the enchantment registry event fires.
 * Fifty-two entries are declared: one per potion effect name, then a matching name with the suffix
 * _attack for each, in the same order. Every entry gets identical settings from
 * PotionModEnchantment (VERY_RARE rarity, BREAKABLE category, allowed at the enchanting table), so
 * entries differ only by registry name and field.
 */
package dev.phat.potion_enchantment.init;

import dev.phat.potion_enchantment.enchantment.PotionModEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so loading the class runs every register call in declaration order;
 * REGISTRY must stay declared first, since a field above it would call register on a still-null
 * reference and fail class initialisation.
 */
public class PotionEnchantment {
    /**
     * The namespace literal repeats the main class's MODID, and each entry's full id is namespace
     * plus name, e.g. potion_enchantment:speed; if the two literals drift apart, entries land
     * under a namespace other than the mod's. Registering a name already used in this register
     * throws IllegalArgumentException during class load.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "potion_enchantment");

    /**
     * The supplier runs once, when the register handles the registry event, so each field yields
     * its own instance; calling get() on a field before then fails because the object is not
     * present yet. The constructor is called with no slot arguments, so its varargs slot array is
     * empty.
     */
    public static final RegistryObject<Enchantment> Speed = REGISTRY.register("speed", () -> new PotionModEnchantment());
    /**
     * The string, not the field name, is the stored id: names must be valid lowercase
     * resource-location paths, and renaming a string such as jumpboost changes the id written on
     * enchanted items, so items saved under the old id no longer match it.
     */
    public static final RegistryObject<Enchantment> JumpBoost = REGISTRY.register("jumpboost", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Poison = REGISTRY.register("poison", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> WaterBreathing = REGISTRY.register("waterbreathing", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> FireResistance = REGISTRY.register("fireresistance", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> NightVision = REGISTRY.register("nightvision", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Strength = REGISTRY.register("strength", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Regeneration = REGISTRY.register("regeneration", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> SlowFalling = REGISTRY.register("slowfalling", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Slowness = REGISTRY.register("slowness", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Invisibility = REGISTRY.register("invisibility", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Weakness = REGISTRY.register("weakness", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Haste = REGISTRY.register("haste", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> MiningFatigue = REGISTRY.register("mining_fatigue", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Resistance = REGISTRY.register("resistance", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Blindness = REGISTRY.register("blindness", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Hunger = REGISTRY.register("hunger", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Wither = REGISTRY.register("wither", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Saturation = REGISTRY.register("saturation", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Glowing = REGISTRY.register("glowing", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Levitation = REGISTRY.register("levitation", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> ConduitPower = REGISTRY.register("conduit_power", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> DolphinsGrace = REGISTRY.register("dolphins_grace", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Luck = REGISTRY.register("luck", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Unluck = REGISTRY.register("unluck", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> Darkness = REGISTRY.register("darkness", () -> new PotionModEnchantment());
    /**
     * The _attack block repeats the 26 names above in the same order with the suffix _attack, e.g.
     * speed becomes speed_attack in field SpeedAttack; adding an effect means adding one line to
     * each block to keep the pairs aligned.
     */
    public static final RegistryObject<Enchantment> SpeedAttack = REGISTRY.register("speed_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> JumpBoostAttack = REGISTRY.register("jumpboost_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> PoisonAttack = REGISTRY.register("poison_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> WaterBreathingAttack = REGISTRY.register("waterbreathing_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> FireResistanceAttack = REGISTRY.register("fireresistance_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> NightVisionAttack = REGISTRY.register("nightvision_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> StrengthAttack = REGISTRY.register("strength_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> RegenerationAttack = REGISTRY.register("regeneration_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> SlowFallingAttack = REGISTRY.register("slowfalling_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> SlownessAttack = REGISTRY.register("slowness_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> InvisibilityAttack = REGISTRY.register("invisibility_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> WeaknessAttack = REGISTRY.register("weakness_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> HasteAttack = REGISTRY.register("haste_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> MiningFatigueAttack = REGISTRY.register("mining_fatigue_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> ResistanceAttack = REGISTRY.register("resistance_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> BlindnessAttack = REGISTRY.register("blindness_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> HungerAttack = REGISTRY.register("hunger_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> WitherAttack = REGISTRY.register("wither_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> SaturationAttack = REGISTRY.register("saturation_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> GlowingAttack = REGISTRY.register("glowing_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> LevitationAttack = REGISTRY.register("levitation_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> ConduitPowerAttack = REGISTRY.register("conduit_power_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> DolphinsGraceAttack = REGISTRY.register("dolphins_grace_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> LuckAttack = REGISTRY.register("luck_attack", () -> new PotionModEnchantment());
    public static final RegistryObject<Enchantment> UnluckAttack = REGISTRY.register("unluck_attack", () -> new PotionModEnchantment());
    /**
     * Final entry: 26 plain entries plus 26 _attack entries gives 52 registered enchantments.
     */
    public static final RegistryObject<Enchantment> DarknessAttack = REGISTRY.register("darkness_attack", () -> new PotionModEnchantment());
    
}
