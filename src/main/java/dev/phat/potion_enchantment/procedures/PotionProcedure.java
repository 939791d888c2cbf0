/*
 * Gives the checked entity potion effects based on enchantments found on one item stack,
 * re-checked on every player tick. onPlayerTick forwards each Forge tick event to the private
 * execute, and the public execute(Entity) offers the same path to callers without an event. For a
 * LivingEntity the stack is the one m_21205_ returns, and each of 26 PotionEnchantment entries is
 * looked up on it on its own; any level of 1 or more becomes a short MobEffectInstance whose
 * amplifier is that level minus one. No state is kept between calls, so effects last only because
 * the check repeats every tick.
 */
package dev.phat.potion_enchantment.procedures;

import dev.phat.potion_enchantment.init.PotionEnchantment;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PotionProcedure {
    /**
     * Forge posts this event for each player in more than one phase of a tick, and nothing here
     * filters by phase, so the checks may run more than once per tick; each run only reissues the
     * same effects.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        execute(event, event.player);
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    /**
     * Runs the 26 enchantment checks in the fixed order below. Each block reads the level twice
     * from the same stack, once for the >= 1 test and once for the value it uses.
     * getTagEnchantmentLevel gives 0 when the enchantment is absent, so that block is skipped.
     */
    private static void execute(@Nullable Event event, Entity entity) {
        // Returning here on a null entity skips all 26 lookups at once.
        if (entity == null) {
            return;
        }
        // The stack tested is the one m_21205_ returns for a LivingEntity and ItemStack.f_41583_
        // for any other entity. The same ternary is repeated in the test and value line of every
        // block, so changing which stack is read means changing it in 52 places.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Speed.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            // Example: a stack with Speed at level 3 yields enchantmentLevel 3 and amplifier 2
            // below; level 1 yields amplifier 0, the lowest strength an effect has.
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Speed.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            // The effect is added only when m_5776_ on the entity's m_9236_ result is false, so
            // the block does nothing on the other side even when the enchantment is found; a
            // non-living entity also gets nothing here.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                // The constructor arguments are the effect, the duration in ticks, the amplifier,
                // and two false flags for ambient and particle display. 60 ticks is three seconds
                // at the normal 20 ticks per second; since the block runs again every tick, the
                // effect stays while the enchantment keeps being found and runs out about three
                // seconds after it stops.
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19596_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same pattern as the Speed block with its own lookup. No block shares a result with
        // another, so a stack carrying several of these enchantments gets every matching effect in
        // this order.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.JumpBoost.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.JumpBoost.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19603_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Unlike most blocks, this one checks the effect already on the entity before adding a new
        // instance.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Poison.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Poison.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            // A new instance is added only if m_21124_ finds none of this effect or the found
            // one's m_19564_ value is below the amplifier this block would pass. Example: level 2
            // gives threshold 1; an existing instance at 1 or above is left to count down and is
            // replaced only after it ends, while one at 0, or none, is replaced at once. The null
            // test comes first, so m_19564_ is never called on a missing instance.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19614_) == null || _entity.m_21124_(MobEffects.f_19614_).m_19564_() < enchantmentLevel - 1)) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19614_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // No guard on an existing instance here, so a fresh 60-tick instance is offered on every
        // tick.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WaterBreathing.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WaterBreathing.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19608_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Identical in shape to the Speed block, with its own enchantment and MobEffects entry.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.FireResistance.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.FireResistance.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19607_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Checked the same way as the blocks above; only the duration passed below differs.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.NightVision.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.NightVision.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                // The only block with a 1200-tick duration, one minute at 20 ticks per second,
                // instead of 60; the amplifier is still level minus one.
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19611_, 1200, enchantmentLevel - 1, false, false));
            }
        }
        // The level maps to the amplifier the same way: level 5 gives amplifier 4.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Strength.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Strength.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19600_, 60, enchantmentLevel - 1, false, false));
            }
        }
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Regeneration.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Regeneration.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            // Same guard as the Poison block. For a level-1 stack the threshold is 0, so an
            // instance already at 0 is kept until it is gone and a new one is added on the tick
            // after.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19605_) == null || _entity.m_21124_(MobEffects.f_19605_).m_19564_() < enchantmentLevel - 1)) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19605_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Unguarded like most blocks; the 60-tick instance is reissued each tick while the
        // enchantment stays on the stack.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SlowFalling.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SlowFalling.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19591_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Effects with adverse names get exactly the same handling as the rest; nothing here tells
        // them apart, and the effect goes on the same entity whose stack was checked.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Slowness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Slowness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19597_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // As in every block, both trailing flags are false, so the instance is neither ambient nor
        // shown with particles.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Invisibility.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Invisibility.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19609_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern; amplifier is enchantmentLevel - 1 as in every block.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Weakness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Weakness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19613_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Independent of the block that follows; a stack carrying both enchantments gets both
        // effects, each at its own amplifier.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Haste.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Haste.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19598_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Runs after the Haste block within the same call, each adding its own effect without
        // looking at the other.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.MiningFatigue.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.MiningFatigue.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19599_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern with a 60-tick duration.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Resistance.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Resistance.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19606_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same handling as the other unguarded blocks; only the enchantment looked up and the
        // MobEffects entry change.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Blindness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Blindness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19610_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern; nothing caps enchantmentLevel, so the amplifier simply follows
        // whatever level the stack carries.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Hunger.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Hunger.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19612_, 60, enchantmentLevel - 1, false, false));
            }
        }
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Wither.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Wither.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            // The third and last block with the m_21124_ guard; the other 23 add a new instance
            // unconditionally, so adding such a guard elsewhere means copying this condition with
            // that block's MobEffects entry in both the null test and the m_19564_ call.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19615_) == null || _entity.m_21124_(MobEffects.f_19615_).m_19564_() < enchantmentLevel - 1)) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19615_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern; the level test and the value line must name the same
        // PotionEnchantment entry, as they do here.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Saturation.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Saturation.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19618_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same pattern, reissued every tick while the enchantment is found.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Glowing.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Glowing.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19619_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern with a 60-tick duration and amplifier of level minus one.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Levitation.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Levitation.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19620_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same pattern; like the others it depends only on the stack chosen on each tick.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.ConduitPower.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.ConduitPower.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19592_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same pattern, evaluated even if every earlier block already added an effect.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.DolphinsGrace.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.DolphinsGrace.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19593_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern as the blocks above.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Luck.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Luck.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19621_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Same unguarded pattern; it runs in the same call as the Luck block, and each adds its
        // own effect when its enchantment is present.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Unluck.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Unluck.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_19590_, 60, enchantmentLevel - 1, false, false));
            }
        }
        // Last of the 26 checks, using MobEffects.f_216964_ and otherwise matching the Speed
        // block; a new enchantment would go in as one more copy of this block, naming its
        // PotionEnchantment entry in both the test and the value line.
        if (EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Darkness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) >= 1) {
            int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Darkness.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                _entity.m_7292_
                        (new MobEffectInstance(MobEffects.f_216964_, 60, enchantmentLevel - 1, false, false));
            }
        }
    }
}
