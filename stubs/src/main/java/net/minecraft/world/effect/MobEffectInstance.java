// Stand-in for Minecraft (not served here): an effect with its duration in ticks and its amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    /**
     * Ambient and visible are dropped here; Minecraft keeps them.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    /** The amplifier. */
    public int m_19564_() {
        return amplifier;
    }

    /** One tick on the entity: heals or hurts it if the effect does so at this duration, then counts down; false once run out. */
    public boolean tick(LivingEntity entity) {
        if (effect.isDurationEffectTick(duration, amplifier)) {
            effect.applyEffectTick(entity);
        }
        return --duration > 0;
    }
}
