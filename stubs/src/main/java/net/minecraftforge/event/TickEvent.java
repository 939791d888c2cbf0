// Stand-in for Forge (not served here): the tick events.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    /** Posted on the game's bus each tick of a player. */
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        /**
         * Forge posts this at both START and END phases; no phase here.
         */
        public PlayerTickEvent(Player player) {
            this.player = player;
        }
    }
}
