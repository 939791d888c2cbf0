// Stand-in for Minecraft (not served here): a potion effect, known by its name. A periodic one heals or hurts
// every interval >> amplifier ticks of its duration; the others only last.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final String name;
    private final int interval;
    private final float healthChange;

    public MobEffect(String name) {
        this(name, 0, 0);
    }

    public MobEffect(String name, int interval, float healthChange) {
        this.name = name;
        this.interval = interval;
        this.healthChange = healthChange;
    }

    /** Whether it heals or hurts on the tick with this much duration left: each tick once interval >> amplifier is 0. */
    public boolean isDurationEffectTick(int duration, int amplifier) {
        int ticks = interval >> amplifier;
        return interval > 0 && (ticks == 0 || duration % ticks == 0);
    }

    public void applyEffectTick(LivingEntity entity) {
        // Healing is uncapped and poison can kill here, unlike Minecraft.
        entity.setHealth(entity.getHealth() + healthChange);
    }

    @Override
    public String toString() {
        return name;
    }
}
