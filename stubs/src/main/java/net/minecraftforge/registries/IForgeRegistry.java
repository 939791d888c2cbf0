// Stand-in for Forge (not served here): a registry of values by "modid:name".
package net.minecraftforge.registries;

import java.util.Set;

public interface IForgeRegistry<V> {
    void register(String name, V value);

    /** The value registered under "modid:name", or null. */
    V getValue(String name);

    /** The names, in the order they were registered. */
    Set<String> getKeys();
}
