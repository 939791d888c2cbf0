// Stand-in for Minecraft (not served here): a level, on the client or the server side.
package net.minecraft.world.level;

public class Level {
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    /** Whether this is the client side. */
    public boolean m_5776_() {
        return clientSide;
    }
}
