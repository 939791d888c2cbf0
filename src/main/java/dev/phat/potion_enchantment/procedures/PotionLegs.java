/*
 * Turns enchantments on a living entity's leggings into mob effects, through two Forge event
 * handlers. On every player tick, execute reads the ItemStack that m_6844_(EquipmentSlot.LEGS)
 * returns. For each of 26 PotionEnchantment entries whose level is at least 1, it adds a
 * MobEffectInstance of a fixed MobEffects constant with amplifier level - 1; three of those blocks
 * add an extra existing-instance check. On every LivingHurtEvent, executeattack reads the leggings
 * of the entity from the damage source and applies each matching ...Attack enchantment's effect to
 * the entity that was hurt. Neither method keeps state between calls: every block rereads the
 * equipment, and effects are only added when m_9236_().m_5776_() returns false.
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
public class PotionLegs {
	/**
	 * Forge calls this for every PlayerTickEvent it posts. The event's phase and side are not
	 * inspected here, so the only gate on adding effects is the m_5776_ check inside each block of
	 * execute.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // event.player is used as the entity. The event itself is forwarded, but execute never
        // reads its event parameter.
        execute(
                event, event.player);
	}

	/**
	 * Public entry point for callers that have an entity but no event. It runs exactly the same
	 * leggings checks with a null event, which works because nothing in execute dereferences the
	 * event.
	 */
	public static void execute(Entity entity) {
		// Delegates to the private overload so the per-tick handler and direct callers share one
		// code path.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns here before any equipment lookup, so callers may pass null without
		// triggering a NullPointerException in the blocks below.
		if (entity == null)
			return;
		// Every block in this method has the same shape: read the enchantment level on the
		// leg-slot stack, and open the block when it is 1 or more. For an entity that is not a
		// LivingEntity, the pattern match fails and ItemStack.f_41583_ is read instead. Even if
		// that read passes, the instanceof check further down still stops the block.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Speed.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			// The level is read a second time rather than kept from the condition. Because the
			// condition requires at least 1, the amplifier level - 1 is never negative: leggings
			// at level 1 give amplifier 0, and level 3 gives amplifier 2.
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Speed.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			// _entity is a new pattern binding in each block, so the name can be reused
			// throughout. A non-living entity skips the effect here, whatever the condition above
			// read.
			if (entity instanceof LivingEntity _entity) {
				// Effects are only added when m_9236_().m_5776_() returns false. When it returns
				// true, the block reads the equipment but changes nothing.
				if (!_entity.m_9236_().m_5776_()) {
					// The instance lasts 60 ticks, with amplifier level - 1 and both boolean flags
					// false. Since this block runs again on the next player tick while the
					// leggings stay on, the effect is kept topped up. Once they come off, it runs
					// out within 60 ticks, about three seconds at Minecraft's 20 ticks per second.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, level - 1, false, false));
				}
			}
		}

		// The blocks are independent and none returns early. Leggings carrying several of these
		// enchantments therefore get every matching effect in the same call, with m_7292_ called
		// in the order the blocks appear.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.JumpBoost.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.JumpBoost.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, level - 1, false, false));
				}
			}
		}

		// Same level read as the other blocks. The difference in this block is the extra condition
		// on the effect already present, just below.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Poison.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Poison.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                // Unlike most blocks, this one adds the effect only when m_21124_ for the same
                // MobEffects constant returns null, or when that instance's m_19564_() is below
                // level - 1. Because || short-circuits, m_19564_() is never called on a null
                // result. Example: at level 2 the target is 1. An existing instance reporting 0
                // leads to a new m_7292_ call, while one reporting 1 or more is left alone. In
                // that case this block does not re-add the 60-tick instance every tick.
                if (!_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19614_) == null || _entity.m_21124_(MobEffects.f_19614_).m_19564_() < level - 1)) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, level - 1, false, false));
                }
            }
		}

		// The enchantment-to-constant pairing is hard-wired per block. Adding a new leggings
		// enchantment means adding a block of this shape here, and a matching scoped block in
		// executeattack if it should also work on hit.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.WaterBreathing.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.WaterBreathing.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
            if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, level - 1, false, false));
				}
			}
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.FireResistance.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.FireResistance.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, level - 1, false, false));
                }
            }
			
		}

		// This block has the same gate as the others. Only its duration below differs.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.NightVision.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.NightVision.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    // This is the only tick block using 200 ticks instead of 60. Because it is
                    // still re-added every tick while worn, the longer duration only changes how
                    // long the effect lasts after the leggings are removed: 200 ticks is ten
                    // seconds at 20 ticks per second, against three for the rest.
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Strength.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Strength.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, level - 1, false, false));
                }
            }
		}

		// The second of the three tick blocks that look at the effect already present before
		// adding a new one.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Regeneration.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Regeneration.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                // Same guard as the poison-named block: a null m_21124_ result or an m_19564_()
                // below level - 1 lets the new instance through. Example: level 3 targets 2, so an
                // existing instance reporting 2 is kept and one reporting 1 leads to a new call.
                if (!_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19605_) == null || _entity.m_21124_(MobEffects.f_19605_).m_19564_() < level - 1)) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.SlowFalling.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
				// The level is read exactly as in the blocks above; only the indentation differs
				// here.
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.SlowFalling.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, level - 1, false, false));
                }
            }
		}

		// No check is made on what kind of effect each constant is. Blocks paired with names such
		// as Slowness, Weakness, Blindness or Hunger go through the same path as the rest and
		// apply their effect to the wearer of the leggings every tick.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Slowness.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Slowness.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, level - 1, false, false));
                }
            }
		}

		// Same 60-tick refresh pattern, with f_19609_ as the constant.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Invisibility.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Invisibility.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, level - 1, false, false));
                }
            }
		}

		// As with every block here, the effect goes to the wearer, because execute has no other
		// entity to target.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Weakness.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Weakness.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
		    if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Haste.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Haste.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, level - 1, false, false));
                }
            }
		}

		// Each block reads the leg slot twice, so a full pass of this method calls
		// getTagEnchantmentLevel up to 52 times per tick per player.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.MiningFatigue.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.MiningFatigue.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Resistance.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Resistance.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			 if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, level - 1, false, false));
                }
            }
		}

		// The pairing of name to MobEffects constant is the only thing distinguishing this block
		// from its neighbours. Changing a constant changes which effect the enchantment grants.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Blindness.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Blindness.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			 if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Hunger.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Hunger.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			
				if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 60, level - 1, false, false));
                }
            }
		}

		// The third and last tick block with the existing-instance guard.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Wither.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Wither.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));

			
				if (entity instanceof LivingEntity _entity) {
                // Worked case: level 1 targets 0, so an instance whose m_19564_() reports 0 blocks
                // re-adding. Once m_21124_ returns null, the next tick adds a fresh 60-tick
                // instance. Higher levels follow the same rule with target level - 1.
                if (!_entity.m_9236_().m_5776_() && (_entity.m_21124_(MobEffects.f_19615_) == null || _entity.m_21124_(MobEffects.f_19615_).m_19564_() < level - 1)) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, level - 1, false, false));
                }
            }
		}

		// Plain 60-tick refresh with no existing-instance check, like the majority of blocks.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Saturation.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Saturation.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 60, level - 1, false, false));
                }
            }
		}
		
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Glowing.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Glowing.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, level - 1, false, false));
                }
            }
		}

		// Re-added every tick with level - 1 as amplifier, so whatever strength this constant has
		// scales directly with the enchantment level on the leggings.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Levitation.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Levitation.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.ConduitPower.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.ConduitPower.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 60, level - 1, false, false));
                }
            }
		}

		// Same structure again. The entity is rechecked with instanceof in every block rather than
		// once at the top, so each block stands alone.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.DolphinsGrace.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.DolphinsGrace.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 60, level - 1, false, false));
                }
            }
		}

		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Luck.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Luck.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 60, level - 1, false, false));
                }
            }
		}

		// Another plain 60-tick block; the constant used is f_19590_.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Unluck.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Unluck.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 60, level - 1, false, false));
                }
            }
		}


		// The final tick block. Nothing runs after it, and the method returns without a result, so
		// its only outcomes are the m_7292_ calls made along the way.
		if ((EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Darkness.get()),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) >= 1) {
			int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.Darkness.get()),
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)));
			
			if (entity instanceof LivingEntity _entity) {
                if (!_entity.m_9236_().m_5776_()) {
                    // Uses MobEffects.f_216964_, the same constant the DarknessAttack block passes
                    // in executeattack.
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, level - 1, false, false));
                }
            }
		}
	}

	/**
	 * Forge posts LivingHurtEvent when a living entity is about to take damage. This handler
	 * neither cancels the event nor changes its amount, so damage goes through unchanged apart
	 * from whatever effects get added.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The entity returned by the damage source's m_7639_() is passed as the attacker, and
		// event.getEntity() as the one receiving effects. m_7639_() may give null, which the
		// blocks below tolerate.
		executeattack(event, event.getSource().m_7639_(), event.getEntity());
	}

	// Enchantments on the attacker's leggings apply their effect to the entity that was hurt.
	private static void executeattack(Event event, Entity sourceentity, Entity entity) {
		// Only the hurt entity is null-checked. A null sourceentity is allowed because instanceof
		// is false for null, so each block falls back to ItemStack.f_41583_.
		if (entity == null)
			return;
		{
			// The braces around each block scope _ist, so every block rereads the attacker's leg
			// slot and can reuse the name. The ternary gives ItemStack.f_41583_ when the attacker
			// is absent or not a LivingEntity.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			// The gate here uses the stack's own getEnchantmentLevel, while the level on the next
			// line comes from EnchantmentHelper.getTagEnchantmentLevel for the same enchantment
			// and stack.
			if (_ist.getEnchantmentLevel(PotionEnchantment.SpeedAttack.get()) >= 1) {
				// Example: with level 2 on the attacker's leggings, the target receives amplifier
				// 1 for 200 ticks.
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.SpeedAttack.get()),
						(_ist)));
				
				// The effect goes to the hurt entity, not the attacker. It is only added when that
				// entity is a LivingEntity and its own m_9236_().m_5776_() returns false.
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// Every attack block uses 200 ticks and has no m_21124_ guard. Each
						// LivingHurtEvent that reaches this line calls m_7292_ again with the
						// attacker's current level.
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.JumpBoostAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.JumpBoostAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// This block pairs with the same constant as the Poison tick block, f_19614_, but here
			// it is given to whoever was hit.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.PoisonAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.PoisonAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// Unlike the tick version, nothing checks what the target already has.
						// Repeated hits keep calling m_7292_ regardless of any instance m_21124_
						// would report.
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.WaterBreathingAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.WaterBreathingAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.FireResistanceAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.FireResistanceAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, level - 1, false, false));
					}
				}
				
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			// The tick version of this pairing uses 200 ticks too. In executeattack, 200 is the
			// duration for every effect, so this block is not special here.
			if (_ist.getEnchantmentLevel(PotionEnchantment.NightVisionAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.NightVisionAttack.get()),
						(_ist)));
				
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.StrengthAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.StrengthAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// Uses f_19605_, the constant of the guarded Regeneration tick block. The hit path has
			// no such guard, so every hit reaches m_7292_.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.RegenerationAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.RegenerationAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.SlowFallingAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.SlowFallingAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// Because effects go to the target, an attacker whose leggings carry this enchantment
			// hands the target the f_19597_ effect on every hit. Nothing here compares the two
			// entities or filters by effect kind.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.SlownessAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.SlownessAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.InvisibilityAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.InvisibilityAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// Each attack block is independent. A single hit applies every ...Attack enchantment
			// present on the attacker's leggings, in the order written.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.WeaknessAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.WeaknessAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.HasteAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.HasteAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// The attacker's leg slot is fetched again inside this block. If the stack changed
			// between blocks, a later block would see the new stack, since nothing caches it.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.MiningFatigueAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.MiningFatigueAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.ResistanceAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.ResistanceAttack.get()),
						(_ist)));
				
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// Same shape: gate on at least 1, reread the level, then add a 200-tick instance to
			// the living target.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.BlindnessAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.BlindnessAttack.get()),
						(_ist)));
			
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.HungerAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.HungerAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// Each ...Attack enchantment maps to the same MobEffects constant as its tick
			// counterpart; here it is f_19615_, as in the Wither block of execute. Swapping or
			// renaming a constant should be done in both methods together.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.WitherAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.WitherAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.SaturationAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.SaturationAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// A 200-tick instance with amplifier level - 1 goes to the target; at level 1 that is
			// amplifier 0.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.GlowingAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.GlowingAttack.get()),
						(_ist)));
			
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.LevitationAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.LevitationAttack.get()),
						(_ist)));
				
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// Uses f_19592_, matching the ConduitPower tick block.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.ConduitPowerAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.ConduitPowerAttack.get()),
						(_ist)));
				
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.DolphinsGraceAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.DolphinsGraceAttack.get()),
						(_ist)));
				
				
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			// The damage amount is never read, so even a hit whose amount is zero still applies
			// the effect, as long as Forge posts the event.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.LuckAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.LuckAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 200, level - 1, false, false));
					}
				}
			}
		}

		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.UnluckAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.UnluckAttack.get()),
						(_ist)));
				
					if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 200, level - 1, false, false));
					}
				}
			}
		}


		{
			// The last attack block, with the same structure as the rest: attacker's leg slot,
			// gate on at least 1, level reread, then an effect added to the living target.
			ItemStack _ist = (sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (_ist.getEnchantmentLevel(PotionEnchantment.DarknessAttack.get()) >= 1) {
				int level = (EnchantmentHelper.getTagEnchantmentLevel((PotionEnchantment.DarknessAttack.get()),
						(_ist)));
				
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// f_216964_ is the same constant the Darkness tick block uses, lasting 200
						// ticks here instead of 60.
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, level - 1, false, false));
					}
				}
			}
		}

	}
}
