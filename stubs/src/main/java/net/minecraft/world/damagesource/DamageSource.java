// Stand-in for Minecraft (not served here): where a hurt came from.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Nullable
    private final Entity causingEntity;

    public DamageSource(@Nullable Entity causingEntity) {
        this.causingEntity = causingEntity;
    }

    /** The entity that caused it, or null. */
    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }
}
