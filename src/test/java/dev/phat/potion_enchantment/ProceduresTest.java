/*
 * Loads the mod once, then posts player-tick and hurt events on the game's bus and checks which
 * potion effects the mod's enchantments give. A worn item's plain enchantments give its wearer
 * their effects each tick, and an attacker's *_attack enchantments give the target 200-tick
 * effects. Nothing happens on the client side, at level 0 or without a living attacker. The
 * helpers turn both the enchanting and the result into maps from effect name to amplifier, so each
 * test compares two maps.
 */
package dev.phat.potion_enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dev.phat.potion_enchantment.procedures.PotionChest;
import dev.phat.potion_enchantment.procedures.PotionFeet;
import dev.phat.potion_enchantment.procedures.PotionHand;
import dev.phat.potion_enchantment.procedures.PotionHead;
import dev.phat.potion_enchantment.procedures.PotionLegs;
import dev.phat.potion_enchantment.procedures.PotionProcedure;
import dev.phat.potion_enchantment.procedures.PotionoffHand;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ProceduresTest {
    /**
     * A server-side level, which every test uses except the client-side case.
     */
    private static final Level SERVER = new Level(false);

    @BeforeAll
    static void loadMod() throws Exception {
        // ModLoader.load returns at once after its first call in the JVM, so this test class
        // shares one registry with the others.
        ModLoader.load();
    }

    /** Enchants the stack with each *_attack enchantment, or each other one, at levels 1 to 4 in turn; gives effect name to amplifier. */
    private static Map<String, Integer> enchantAll(ItemStack stack, boolean attack) {
        Map<String, Integer> amplifiers = new TreeMap<>();
        for (String key : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            if (key.endsWith("_attack") == attack) {
                // Levels cycle 1, 2, 3, 4, 1 by how many keys were taken so far, so the fifth
                // matching key gets level 1 again and expects amplifier 0.
                int level = amplifiers.size() % 4 + 1;
                stack.enchant(ForgeRegistries.ENCHANTMENTS.getValue(key), level);
                // Strips the mod prefix and, for attack keys, the _attack suffix, so
                // potion_enchantment:poison_attack at level 3 becomes poison mapped to 2. This
                // relies on each effect being named like its enchantment.
                amplifiers.put(key.substring("potion_enchantment:".length(), key.length() - (attack ? "_attack".length() : 0)), level - 1);
            }
        }
        return amplifiers;
    }

    private static Map<String, Integer> amplifiers(LivingEntity entity) {
        // Maps effect name to amplifier, in the same shape as enchantAll's result, so the two
        // compare directly.
        return entity.getActiveEffectsMap().values().stream()
                .collect(Collectors.toMap(effect -> effect.getEffect().toString(), effect -> effect.m_19564_(), (a, b) -> b, TreeMap::new));
    }

    /** Every slot holds an item with all 52 enchantments at the level. */
    private static void equipAll(LivingEntity entity, int level) {
        ItemStack stack = new ItemStack();
        ForgeRegistries.ENCHANTMENTS.getKeys().forEach(key -> stack.enchant(ForgeRegistries.ENCHANTMENTS.getValue(key), level));
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            entity.setItemSlot(slot, stack);
        }
    }

    @ParameterizedTest
    @EnumSource(EquipmentSlot.class)
    void anItemInEachSlotGivesTheWearerItsEffectsEachTick(EquipmentSlot slot) {
        Player player = new Player(SERVER);
        ItemStack stack = new ItemStack();
        Map<String, Integer> expected = enchantAll(stack, false);
        player.setItemSlot(slot, stack);

        // A single tick event must be enough; no effect tick runs before the check.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));

        assertEquals(expected, amplifiers(player));
    }

    /** Worn for 60 ticks from health 10, each as the game ticks a player: the tick event, then its effects. */
    @ParameterizedTest
    @EnumSource(EquipmentSlot.class)
    void wornRegenerationPoisonAndWitherHealOrHurtAtTheirPaceNotNeverNorEachTick(EquipmentSlot slot) {
        // Regeneration heals 1, and poison and wither each take 1, every interval >> amplifier
        // ticks of remaining duration, with intervals 50, 25 and 40. For example, wither:2 has
        // amplifier 1, so 40 >> 1 = 20 and three hits in 60 ticks take health from 10 to 7.
        // Likewise regeneration:3 heals every 12 ticks, five times, reaching 15.
        Map<String, Float> healthAfter = Map.of("regeneration:1", 11f, "regeneration:3", 15f, "poison:1", 8f, "poison:2", 5f,
                "wither:1", 9f, "wither:2", 7f);
        healthAfter.forEach((enchantment, expected) -> {
            Player player = new Player(SERVER);
            player.setHealth(10);
            ItemStack stack = new ItemStack();
            String[] nameAndLevel = enchantment.split(":");
            stack.enchant(ForgeRegistries.ENCHANTMENTS.getValue("potion_enchantment:" + nameAndLevel[0]), Integer.parseInt(nameAndLevel[1]));
            player.setItemSlot(slot, stack);
            // These counts hold only if the running effect keeps counting down across ticks; a
            // fresh effect with a fixed duration each tick would act on every tick or on none.
            for (int tick = 0; tick < 60; tick++) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
                // Effects tick after the event, the order in which the game runs a player's tick.
                player.tickEffects();
            }
            assertEquals(expected, player.getHealth(), enchantment);
        });
    }

    @Test
    void aStrongerRegenerationPoisonOrWitherInALaterSlotReplacesAWeakerOneRunning() {
        Player player = new Player(SERVER);
        ItemStack weak = new ItemStack();
        ItemStack strong = new ItemStack();
        for (String name : new String[] {"regeneration", "poison", "wither"}) {
            weak.enchant(ForgeRegistries.ENCHANTMENTS.getValue("potion_enchantment:" + name), 1);
            strong.enchant(ForgeRegistries.ENCHANTMENTS.getValue("potion_enchantment:" + name), 3);
        }
        // Level 1 goes in the chest and level 3 in the off hand. An expected amplifier of 2 for
        // all three means the level-3 instance is the one left active after one tick event.
        player.setItemSlot(EquipmentSlot.CHEST, weak);
        player.setItemSlot(EquipmentSlot.OFFHAND, strong);

        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));

        assertEquals(Map.of("poison", 2, "regeneration", 2, "wither", 2), amplifiers(player));
    }

    /**
     * The attacker's off hand is not among the slots tried here.
     */
    @ParameterizedTest
    @EnumSource(value = EquipmentSlot.class, names = {"HEAD", "CHEST", "LEGS", "FEET", "MAINHAND"})
    void attackEnchantmentsOnTheAttackersItemGiveTheTargetTheirEffectsFor200Ticks(EquipmentSlot slot) {
        Player attacker = new Player(SERVER);
        LivingEntity target = new LivingEntity(SERVER);
        ItemStack stack = new ItemStack();
        // Only *_attack enchantments go on the stack, so the attacker must get nothing while the
        // target gets each effect at level minus 1.
        Map<String, Integer> expected = enchantAll(stack, true);
        attacker.setItemSlot(slot, stack);

        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(attacker)));

        assertEquals(expected, amplifiers(target));
        // Durations are read straight after the hurt event, before any effect tick, so each must
        // be exactly 200.
        target.getActiveEffectsMap().values().forEach(effect -> assertEquals(200, effect.getDuration()));
        assertTrue(attacker.getActiveEffectsMap().isEmpty());
    }

    /**
     * Two cases: a client-side level with level 1 everywhere, and a server-side level with level
     * 0.
     */
    @ParameterizedTest
    @CsvSource({"true, 1", "false, 0"})
    void nothingHappensOnTheClientSideNorAtLevel0(boolean clientSide, int level) {
        Level world = new Level(clientSide);
        Player player = new Player(world);
        LivingEntity target = new LivingEntity(world);
        equipAll(player, level);

        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(player)));

        assertTrue(player.getActiveEffectsMap().isEmpty());
        assertTrue(target.getActiveEffectsMap().isEmpty());
    }

    @Test
    void aHurtWithNoLivingAttackerGivesNothing() {
        LivingEntity target = new LivingEntity(SERVER);
        equipAll(target, 1);

        // The first hurt has a source with no entity, and the second has an entity that is not a
        // LivingEntity. The hurt target's own gear must not give it anything through the hurt
        // event either.
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(null)));
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(new Entity(SERVER))));

        assertTrue(target.getActiveEffectsMap().isEmpty());
    }

    static Stream<Arguments> procedures() {
        // Pairs each procedure with the slot whose item the test expects it to read; PotionHand
        // and PotionProcedure both use the main hand.
        return Stream.of(
                arguments(EquipmentSlot.HEAD, Named.<Consumer<Entity>>of("PotionHead", PotionHead::execute)),
                arguments(EquipmentSlot.CHEST, Named.<Consumer<Entity>>of("PotionChest", PotionChest::execute)),
                arguments(EquipmentSlot.LEGS, Named.<Consumer<Entity>>of("PotionLegs", PotionLegs::execute)),
                arguments(EquipmentSlot.FEET, Named.<Consumer<Entity>>of("PotionFeet", PotionFeet::execute)),
                arguments(EquipmentSlot.MAINHAND, Named.<Consumer<Entity>>of("PotionHand", PotionHand::execute)),
                arguments(EquipmentSlot.MAINHAND, Named.<Consumer<Entity>>of("PotionProcedure", PotionProcedure::execute)),
                arguments(EquipmentSlot.OFFHAND, Named.<Consumer<Entity>>of("PotionoffHand", PotionoffHand::execute)));
    }

    @ParameterizedTest
    @MethodSource("procedures")
    void executeGivesItsSlotsEffectsToAnyLivingEntityAndNothingForNull(EquipmentSlot slot, Consumer<Entity> execute) {
        LivingEntity mob = new LivingEntity(SERVER);
        ItemStack stack = new ItemStack();
        Map<String, Integer> expected = enchantAll(stack, false);
        mob.setItemSlot(slot, stack);

        // The entity is a plain LivingEntity, not a Player. The null call must neither throw nor
        // change the mob's effects.
        execute.accept(mob);
        execute.accept(null);

        assertEquals(expected, amplifiers(mob));
    }
}
