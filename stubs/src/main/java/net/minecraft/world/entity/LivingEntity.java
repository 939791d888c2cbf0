// Stand-in for Minecraft (not served here): a living entity, with an item in each slot, its active effects and
// its health.
package net.minecraft.world.entity;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;

    public LivingEntity(Level level) {
        super(level);
    }

    /** The item in a slot, or the empty stack. */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return items.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** The main-hand item. */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** The off-hand item. */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** Adds an effect; a later one of the same effect replaces the earlier. */
    public boolean m_7292_(MobEffectInstance effect) {
        // Minecraft keeps the stronger one; here the later always wins.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    /** The active instance of an effect, or null. */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** The game's part of each tick: each active effect ticks, and those run out are removed. */
    public void tickEffects() {
        effects.values().removeIf(effect -> !effect.tick(this));
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // Unclamped here; Minecraft clamps to 0..max health.
        this.health = health;
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
        return Collections.unmodifiableMap(effects);
    }
}
