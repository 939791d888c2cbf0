/*
 * Gives potion effects to living entities based on enchantments on chest armour, through two Forge
 * event handlers registered on the static event bus. On each player tick, execute reads the
 * player's own chest stack and, for each of twenty-six PotionEnchantment entries, adds a short
 * matching MobEffectInstance while that entry's level is at least 1. When a living entity is hurt,
 * executeattack reads the chest stack of the damage source's entity and gives the hurt entity a
 * longer effect for each of twenty-six "Attack" entries. Both paths turn enchantment level N into
 * amplifier N - 1, and add effects only where m_5776_ on the entity's level is false.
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
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PotionChest {
	/**
	 * Runs for each player on every tick and passes that player as the entity whose own chest
	 * armour is checked; the event's phase and side are not inspected here.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		execute(event, event.player);
	}

	/**
	 * Entry point for callers that have an entity but no event. It forwards a null event, and the
	 * body reads only the entity, so it gives the same result as a tick.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each block below reads the chest stack again, first to test the level and then to fetch it.
	 * The blocks don't depend on each other, and each targets a different MobEffects field, so
	 * their order changes nothing.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// getTagEnchantmentLevel reads the level from the stack's enchantment tag and gives 0 when
		// the enchantment is absent, so ">= 1" means present. An entity that is not a LivingEntity
		// is checked against ItemStack.f_41583_ instead of a chest slot.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Speed.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				// The level is read a second time for the amplifier. Because the gate above
				// guarantees level >= 1, level - 1 is never negative: level 1 gives amplifier 0,
				// and level 3 gives amplifier 2.
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Speed.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					// Effects are added only when m_5776_ on the entity's level (from m_9236_) is
					// false. The arguments are effect, 60 ticks, amplifier, ambient=false and
					// visible=false. Because this runs every tick, the effect is renewed for as
					// long as the armour is worn and runs out within 60 ticks of removal.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, level - 1, false, false));
				}
			}
		}
		// Same pattern for PotionEnchantment.JumpBoost on the same chest stack. For example, a
		// level 2 tag gives amplifier 1 and a 60-tick instance each tick.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.JumpBoost.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.JumpBoost.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Poison follows the same test, but the add below is guarded more
		// tightly than in most other blocks.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Poison.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Poison.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					// The instance is added only if m_21124_ gives null for this effect, or if its
					// m_19564_ value is below level - 1. With level 2 (amplifier 1), a present
					// instance whose m_19564_ is 1 or more is left alone, so the 60-tick instance
					// is not resent on every tick.
					if (!_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19614_) == null || _entity.m_21124_(MobEffects.f_19614_).m_19564_() < level - 1))
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.WaterBreathing maps to MobEffects.f_19608_ with the plain unguarded
		// add, so it is reapplied on every qualifying tick.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.WaterBreathing.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.WaterBreathing.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					// Same side guard as the other blocks; skipping it would also run the add when
					// m_5776_ is true.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.FireResistance uses the standard 60-tick, level - 1 pattern with
		// hidden particles.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.FireResistance.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.FireResistance.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.NightVision is the one tick block whose duration differs from the
		// others.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.NightVision.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.NightVision.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					// Here the duration is 200 ticks instead of 60. Since it is renewed every tick
					// while worn, the remaining time stays near 200 and lasts up to 200 ticks
					// after the armour comes off.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Strength maps to MobEffects.f_19600_. A level 1 tag gives amplifier 0.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Strength.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Strength.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Regeneration is the second of the three tick blocks with an
		// existing-instance check.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Regeneration.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Regeneration.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					// The guard matches the Poison one, applied to MobEffects.f_19605_. For
					// example, at level 1 (amplifier 0) the add happens only when m_21124_ returns
					// null, because no m_19564_ value is below 0 in this comparison unless it is
					// negative.
					if (!_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19605_) == null || _entity.m_21124_(MobEffects.f_19605_).m_19564_() < level - 1))
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.SlowFalling maps to MobEffects.f_19591_ with the unguarded 60-tick
		// add.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.SlowFalling.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.SlowFalling.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Slowness is read from the wearer's own chest stack like every tick
		// block, so the wearer receives the effect.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Slowness.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Slowness.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Invisibility maps to MobEffects.f_19609_. Because the instance is
		// built with visible=false, it carries no particles.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Invisibility.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Invisibility.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Weakness uses the standard pattern. A level 4 tag gives amplifier 3.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Weakness.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Weakness.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Haste maps to MobEffects.f_19598_ and is renewed every tick while the
		// tag level is 1 or more.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Haste.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Haste.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.MiningFatigue maps to MobEffects.f_19599_ with the 60-tick duration.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.MiningFatigue.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.MiningFatigue.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Resistance maps to MobEffects.f_19606_. The amplifier is again the tag
		// level minus one.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Resistance.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Resistance.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Blindness maps to MobEffects.f_19610_ with the unguarded add.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Blindness.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Blindness.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Hunger maps to MobEffects.f_19612_ and is reapplied on every tick the
		// chest stack keeps the tag.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Hunger.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Hunger.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Wither is the third and last tick block with the existing-instance
		// check.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Wither.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Wither.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					// The instance is skipped while m_21124_ for MobEffects.f_19615_ returns an
					// instance whose m_19564_ is at least level - 1. For example, at level 3 an
					// existing value of 2 blocks the add, and a value of 1 lets it through.
					if (!_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19615_) == null || _entity.m_21124_(MobEffects.f_19615_).m_19564_() < level - 1))
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Saturation maps to MobEffects.f_19618_ and follows the standard
		// 60-tick pattern.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Saturation.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Saturation.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Glowing maps to MobEffects.f_19619_. The particle flags are false, as
		// in every block.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Glowing.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Glowing.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Levitation maps to MobEffects.f_19620_. At level 2 the amplifier is 1.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Levitation.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Levitation.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.ConduitPower maps to MobEffects.f_19592_ with the unguarded add.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.ConduitPower.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.ConduitPower.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.DolphinsGrace maps to MobEffects.f_19593_, reapplied every tick the
		// tag is present.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.DolphinsGrace.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.DolphinsGrace.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Luck maps to MobEffects.f_19621_ with a 60-tick duration.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Luck.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Luck.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Unluck maps to MobEffects.f_19590_ and follows the same pattern.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Unluck.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Unluck.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 60, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.Darkness is the last tick block. It uses the differently numbered
		// field MobEffects.f_216964_ but the same 60-tick, level - 1 rules.
		if (EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Darkness.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.Darkness.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, level - 1, false, false));
				}
			}
		}
	}

	/**
	 * Runs when a living entity is about to take damage. The damage source's m_7639_ result
	 * becomes the source entity, and event.getEntity() is the hurt entity that receives the
	 * effects.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		executeattack(event, event.getSource().m_7639_(), event.getEntity());
	}

	// The attacker's chest armour enchantments decide which effects the hurt entity receives
	private static void executeattack(Event event, Entity sourceentity, Entity entity) {
		// Only the hurt entity is null-checked. A null or non-living source entity is handled by
		// the instanceof test below, which falls back to ItemStack.f_41583_.
		if (entity == null)
			return;
		// The attacker's chest stack is read once and reused by every block, unlike the tick path,
		// which reads the slot again for each check.
		ItemStack item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
		// The gate uses the stack's own getEnchantmentLevel, while the amplifier on the next line
		// comes from EnchantmentHelper.getTagEnchantmentLevel on the same stack.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.SpeedAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.SpeedAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					// Attack effects last 200 ticks and use no existing-instance guard, so each
					// hurt event sends a fresh instance to the hurt entity, but only when m_5776_
					// on that entity's level is false.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.JumpBoostAttack gives MobEffects.f_19603_ to the hurt entity. A level
		// 2 tag gives amplifier 1.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.JumpBoostAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.JumpBoostAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.PoisonAttack has no m_21124_ check here, unlike the tick path's Poison
		// block, so every hit resends the effect.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.PoisonAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.PoisonAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.WaterBreathingAttack gives the hurt entity MobEffects.f_19608_ for 200
		// ticks.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.WaterBreathingAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.WaterBreathingAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.FireResistanceAttack gives the hurt entity MobEffects.f_19607_ with
		// amplifier level - 1.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.FireResistanceAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.FireResistanceAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.NightVisionAttack also uses 200 ticks here, the same duration its tick
		// counterpart uses.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.NightVisionAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.NightVisionAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.StrengthAttack gives MobEffects.f_19600_ to the entity being hurt, not
		// to the wearer.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.StrengthAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.StrengthAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.RegenerationAttack is added without the existing-instance check that
		// the tick Regeneration block uses.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.RegenerationAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.RegenerationAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.SlowFallingAttack gives MobEffects.f_19591_ for 200 ticks.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.SlowFallingAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.SlowFallingAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.SlownessAttack gives MobEffects.f_19597_. A level 3 tag gives
		// amplifier 2.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.SlownessAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.SlownessAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.InvisibilityAttack gives MobEffects.f_19609_ with particles hidden.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.InvisibilityAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.InvisibilityAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.WeaknessAttack gives MobEffects.f_19613_ to the hurt entity on each
		// hurt event.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.WeaknessAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.WeaknessAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.HasteAttack gives MobEffects.f_19598_ for 200 ticks.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.HasteAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.HasteAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.MiningFatigueAttack gives MobEffects.f_19599_ with amplifier level -
		// 1.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.MiningFatigueAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.MiningFatigueAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.ResistanceAttack gives MobEffects.f_19606_ to the hurt entity.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.ResistanceAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.ResistanceAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.BlindnessAttack gives MobEffects.f_19610_ for 200 ticks.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.BlindnessAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.BlindnessAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.HungerAttack gives MobEffects.f_19612_. At level 1 the amplifier is 0.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.HungerAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.HungerAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.WitherAttack has no m_21124_ guard here, unlike the tick Wither block.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.WitherAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.WitherAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.SaturationAttack gives MobEffects.f_19618_ to the hurt entity.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.SaturationAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.SaturationAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.GlowingAttack gives MobEffects.f_19619_ for 200 ticks with hidden
		// particles.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.GlowingAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.GlowingAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.LevitationAttack gives MobEffects.f_19620_. A level 2 tag gives
		// amplifier 1.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.LevitationAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.LevitationAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.ConduitPowerAttack gives MobEffects.f_19592_ to the hurt entity.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.ConduitPowerAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.ConduitPowerAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.DolphinsGraceAttack gives MobEffects.f_19593_ for 200 ticks.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.DolphinsGraceAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.DolphinsGraceAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.LuckAttack gives MobEffects.f_19621_ with amplifier level - 1.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.LuckAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.LuckAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.UnluckAttack gives MobEffects.f_19590_ to the hurt entity.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.UnluckAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.UnluckAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 200, level - 1, false, false));
				}
			}
		}
		// PotionEnchantment.DarknessAttack is the last attack block and uses MobEffects.f_216964_,
		// matching the tick Darkness block but with 200 ticks.
		if (item.getEnchantmentLevel((Enchantment) PotionEnchantment.DarknessAttack.get()) >= 1) {
			{
				int level = EnchantmentHelper.getTagEnchantmentLevel((Enchantment) PotionEnchantment.DarknessAttack.get(), item);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, level - 1, false, false));
				}
			}
		}
	}
}
