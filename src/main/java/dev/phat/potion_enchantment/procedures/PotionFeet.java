/*
 * Grants mob effects based on enchantments found on the FEET armor slot, driven by two Forge event
 * hooks. On each player tick, the player's own boots are checked for each plain PotionEnchantment
 * entry, and every one at level 1 or more adds its matching effect to that player. When an entity
 * is hurt, the boots of whatever the damage source's m_7639_ returns are checked for the Attack
 * entries instead, and each one found adds its effect to the hurt entity for 200 ticks. Both paths
 * set the amplifier to level minus one and add effects only when the receiving entity's
 * m_9236_().m_5776_() is false. The class keeps no fields, so every call works only from the
 * entity and stack it reads.
 */
package dev.phat.potion_enchantment.procedures;

import dev.phat.potion_enchantment.init.PotionEnchantment;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PotionFeet {
	/**
	 * Each PlayerTickEvent is forwarded with its player, and neither phase nor side is checked
	 * here, so the per-block m_9236_().m_5776_() test inside execute is the only filter on where
	 * effects are added.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event object is passed along, but the scan reads only the entity, so behaviour
		// matches the public overload that passes null.
		execute(event, event.player);
	}

	/**
	 * Entry point for callers that have no event at hand; it passes null as the event and runs the
	 * same boots scan on the given entity, so anything reached through here behaves exactly like a
	 * player tick.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Each potion enchantment on the boots gives its effect to the wearer, amplifier = level - 1.
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the scan before any slot is read, making the call a no-op instead of
		// a failure on the first instanceof-free access.
		if (entity == null)
			return;
		// Every block reads the FEET slot through m_6844_ when the entity is living and falls back
		// to ItemStack.f_41583_ otherwise; getTagEnchantmentLevel yields 0 when the enchantment is
		// absent, so the >= 1 guard skips the block and keeps level - 1 from ever going negative.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Speed.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				// The level is read again from a fresh slot lookup rather than reused from the
				// guard; with Speed at level 3 the amplifier passed below is 2, and Speed at level
				// 1 gives amplifier 0.
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Speed.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				// The effect is added for 60 ticks with the ambient and particle flags both false;
				// because this runs again on the next tick while the boots stay on, the effect
				// keeps being refreshed, and taking the boots off lets it lapse within those 60
				// ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, level - 1, false, false));
			}
		}
		// JumpBoost follows the same plain pattern: found at level 2 it adds its effect with
		// amplifier 1 for 60 ticks, re-added on every tick the boots stay equipped.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.JumpBoost.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.JumpBoost.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, level - 1, false, false));
			}
		}
		// Poison is one of three blocks in the tick scan, with Regeneration and Wither, that add a
		// second condition before re-adding the effect.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Poison.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Poison.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				// The effect is re-added only when m_21124_ returns null for it or the returned
				// object's m_19564_() is below level - 1; with level 2 the target is 1, so an
				// existing value of 1 or more is left to count down, while 0 or null is replaced
				// by a fresh 60-tick instance.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19614_) == null || _entity.m_21124_(MobEffects.f_19614_).m_19564_() < level - 1))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, level - 1, false, false));
			}
		}
		// WaterBreathing uses the plain pattern with no existing-effect check: level 1 gives
		// amplifier 0, re-added for 60 ticks on every tick.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WaterBreathing.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WaterBreathing.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, level - 1, false, false));
			}
		}
		// FireResistance is handled the same way as WaterBreathing; each tick with the enchantment
		// at level n adds the effect at amplifier n - 1 for 60 ticks.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.FireResistance.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.FireResistance.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, level - 1, false, false));
			}
		}
		// NightVision is checked the same way as the other blocks, but its addition below differs
		// in duration.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.NightVision.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.NightVision.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				// This is the only block in the tick scan that uses 200 ticks instead of 60; the
				// amplifier rule and the m_5776_ test are unchanged.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, level - 1, false, false));
			}
		}
		// Strength uses the plain pattern: level 3 gives amplifier 2, added for 60 ticks with
		// hidden particles, refreshed while the boots are worn.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Strength.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Strength.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, level - 1, false, false));
			}
		}
		// Regeneration is the second of the three gated blocks in the tick scan, sharing Poison's
		// existing-effect check.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Regeneration.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Regeneration.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				// Same gate as Poison: with level 1 the target is 0, so the effect is added only
				// when m_21124_ returns null, because no m_19564_() value can be below 0 unless it
				// is negative.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19605_) == null || _entity.m_21124_(MobEffects.f_19605_).m_19564_() < level - 1))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, level - 1, false, false));
			}
		}
		// SlowFalling uses the plain pattern and is re-added for 60 ticks each tick without
		// looking at any existing instance.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SlowFalling.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SlowFalling.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, level - 1, false, false));
			}
		}
		// Slowness reaches the wearer through exactly the same code path as Speed; nothing in the
		// scan treats any enchantment differently except the extra gate on Poison, Regeneration
		// and Wither.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Slowness.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Slowness.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, level - 1, false, false));
			}
		}
		// Invisibility follows the plain pattern: amplifier level - 1, 60 ticks, refreshed each
		// tick while the enchantment is present.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Invisibility.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Invisibility.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, level - 1, false, false));
			}
		}
		// Weakness follows the plain pattern as well; every block is independent, so several
		// enchantments on one pair of boots each add their own effect on the same tick.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Weakness.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Weakness.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, level - 1, false, false));
			}
		}
		// Haste uses the plain pattern; level 2 gives amplifier 1 for 60 ticks.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Haste.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Haste.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, level - 1, false, false));
			}
		}
		// MiningFatigue uses the plain pattern, and if Haste is also on the boots both blocks run,
		// each adding its own effect in this order.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.MiningFatigue.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.MiningFatigue.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, level - 1, false, false));
			}
		}
		// Resistance uses the plain pattern, adding its effect at level - 1 for 60 ticks.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Resistance.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Resistance.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, level - 1, false, false));
			}
		}
		// Blindness uses the plain pattern on the wearer, refreshed every tick.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Blindness.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Blindness.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, level - 1, false, false));
			}
		}
		// Hunger uses the plain pattern; at level 1 the amplifier is 0.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Hunger.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Hunger.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 60, level - 1, false, false));
			}
		}
		// Wither is the third and last gated block in the tick scan.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Wither.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Wither.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				// As with Poison and Regeneration, a present instance whose m_19564_() already
				// reaches level - 1 is not replaced, so it counts down instead of being reset to
				// 60 ticks each tick.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19615_) == null || _entity.m_21124_(MobEffects.f_19615_).m_19564_() < level - 1))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, level - 1, false, false));
			}
		}
		// Saturation uses the plain pattern with no existing-effect check, so it is re-added on
		// every tick the enchantment is present.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Saturation.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Saturation.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 60, level - 1, false, false));
			}
		}
		// Glowing uses the plain pattern: amplifier level - 1, 60 ticks, particle flag false.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Glowing.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Glowing.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, level - 1, false, false));
			}
		}
		// Levitation uses the plain pattern; the effect is refreshed while the boots stay on and
		// lapses within 60 ticks after they come off.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Levitation.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Levitation.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, level - 1, false, false));
			}
		}
		// ConduitPower uses the plain pattern and is refreshed each tick like the others.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.ConduitPower.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.ConduitPower.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 60, level - 1, false, false));
			}
		}
		// DolphinsGrace uses the plain pattern with a 60-tick duration.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.DolphinsGrace.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.DolphinsGrace.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 60, level - 1, false, false));
			}
		}
		// Luck uses the plain pattern; level 2 gives amplifier 1.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Luck.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Luck.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 60, level - 1, false, false));
			}
		}
		// Unluck uses the plain pattern, and its block runs even when Luck is also present, each
		// adding its own effect.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Unluck.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Unluck.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 60, level - 1, false, false));
			}
		}
		// Darkness is the last block of the tick scan; like every other block, it neither reads
		// nor depends on the results of the earlier blocks.
		if ((EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Darkness.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.Darkness.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, level - 1, false, false));
			}
		}
	}

	/**
	 * Forge fires LivingHurtEvent when a living entity is about to take damage; this handler does
	 * not cancel it or change the damage amount, it only adds effects.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Whatever the damage source's m_7639_ returns is treated as the attacker whose boots are
		// read, and event.getEntity() is the hurt entity that receives every effect.
		executeattack(event, event.getSource().m_7639_(), event.getEntity());
	}

	// Each attack enchantment on the attacker's boots gives its effect to the hurt entity.
	private static void executeattack(Event event, Entity sourceentity, Entity entity) {
		// Only the hurt entity is null-checked; a null or non-living sourceentity fails the
		// instanceof below and yields ItemStack.f_41583_ instead of causing an exception.
		if (entity == null)
			return;
		// The attacker's boots are read once and the same stack is reused by every block, unlike
		// the tick path, which performs a fresh slot lookup for each check.
		ItemStack item = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
		// The presence check uses the stack's own getEnchantmentLevel, and the amplifier comes
		// from getTagEnchantmentLevel on the same stack; with SpeedAttack at level 2 the hurt
		// entity gets amplifier 1.
		if ((item.getEnchantmentLevel(PotionEnchantment.SpeedAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SpeedAttack.get(), item);
				// Effects go to the hurt entity, not the attacker, and only when its
				// m_9236_().m_5776_() is false; each hit adds a 200-tick instance, so repeated
				// hits keep re-adding it.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, level - 1, false, false));
			}
		}
		// JumpBoostAttack follows the same shape: level n on the attacker's boots gives the hurt
		// entity amplifier n - 1 for 200 ticks.
		if ((item.getEnchantmentLevel(PotionEnchantment.JumpBoostAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.JumpBoostAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, level - 1, false, false));
			}
		}
		// PoisonAttack has no existing-effect gate, unlike Poison in the tick scan, so every hit
		// adds a fresh 200-tick instance at level - 1.
		if ((item.getEnchantmentLevel(PotionEnchantment.PoisonAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.PoisonAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, level - 1, false, false));
			}
		}
		// WaterBreathingAttack and every block after it repeat this shape with only the
		// enchantment and effect changed; the duration is 200 ticks in all of them.
		if ((item.getEnchantmentLevel(PotionEnchantment.WaterBreathingAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WaterBreathingAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.FireResistanceAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.FireResistanceAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, level - 1, false, false));
			}
		}
		// Because every attack block uses 200 ticks, NightVision lasts the same from a hit as it
		// does from the one 200-tick block in the tick scan.
		if ((item.getEnchantmentLevel(PotionEnchantment.NightVisionAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.NightVisionAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.StrengthAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.StrengthAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, level - 1, false, false));
			}
		}
		// RegenerationAttack also has no existing-effect gate, so the hurt entity receives it at
		// level - 1 on each hit.
		if ((item.getEnchantmentLevel(PotionEnchantment.RegenerationAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.RegenerationAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.SlowFallingAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SlowFallingAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, level - 1, false, false));
			}
		}
		// SlownessAttack at level 3 on the attacker's boots gives the hurt entity amplifier 2 for
		// 200 ticks.
		if ((item.getEnchantmentLevel(PotionEnchantment.SlownessAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SlownessAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.InvisibilityAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.InvisibilityAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.WeaknessAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WeaknessAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.HasteAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.HasteAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, level - 1, false, false));
			}
		}
		// MiningFatigueAttack and HasteAttack are separate blocks, so boots carrying both add both
		// effects to the hurt entity on the same hit.
		if ((item.getEnchantmentLevel(PotionEnchantment.MiningFatigueAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.MiningFatigueAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.ResistanceAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.ResistanceAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.BlindnessAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.BlindnessAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.HungerAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.HungerAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, level - 1, false, false));
			}
		}
		// WitherAttack adds its effect at level - 1 on every hit, with none of the gating used for
		// Wither in the tick scan.
		if ((item.getEnchantmentLevel(PotionEnchantment.WitherAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.WitherAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.SaturationAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.SaturationAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.GlowingAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.GlowingAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.LevitationAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.LevitationAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, level - 1, false, false));
			}
		}
		// ConduitPowerAttack follows the same shape: level n gives the hurt entity amplifier n - 1
		// for 200 ticks.
		if ((item.getEnchantmentLevel(PotionEnchantment.ConduitPowerAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.ConduitPowerAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.DolphinsGraceAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.DolphinsGraceAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.LuckAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.LuckAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 200, level - 1, false, false));
			}
		}
		if ((item.getEnchantmentLevel(PotionEnchantment.UnluckAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.UnluckAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 200, level - 1, false, false));
			}
		}
		// DarknessAttack is the last attack block; like all the others, it reads only the shared
		// boots stack and adds its effect without regard to what earlier blocks added.
		if ((item.getEnchantmentLevel(PotionEnchantment.DarknessAttack.get())) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel(PotionEnchantment.DarknessAttack.get(), item);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, level - 1, false, false));
			}
		}
	}
}
