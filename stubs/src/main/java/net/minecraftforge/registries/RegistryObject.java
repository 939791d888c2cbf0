// Stand-in for Forge (not served here): a value a DeferredRegister fills in when the registry event is posted.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    RegistryObject() {
    }

    /** The registered value, or null before the registry event. */
    public T get() {
        // Forge throws here rather than returning null.
        return value;
    }
}
