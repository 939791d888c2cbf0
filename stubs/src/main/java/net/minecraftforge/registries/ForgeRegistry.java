// Stand-in for Forge (not served here): a registry.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps values by name; a repeated name silently overwrites, unlike Forge, which rejects it.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<String, V> values = new LinkedHashMap<>();

    @Override
    public void register(String name, V value) {
        values.put(name, value);
    }

    @Override
    public V getValue(String name) {
        return values.get(name);
    }

    @Override
    public Set<String> getKeys() {
        return Collections.unmodifiableSet(values.keySet());
    }
}
