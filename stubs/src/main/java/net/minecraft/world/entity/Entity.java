// Stand-in for Minecraft (not served here): an entity in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;

    public Entity(Level level) {
        this.level = level;
    }

    /** The level the entity is in. */
    public Level m_9236_() {
        return level;
    }
}
