// Stand-in for Forge (not served here): the host's start. It loads the mod as Forge does, once per JVM.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    private ModLoader() {
    }

    /**
     * Reads the modId from META-INF/mods.toml on the class path, constructs the @Mod class with that id
     * found beside it while FMLJavaModLoadingContext hands it a new mod bus, registers every
     * @Mod.EventBusSubscriber class there on the game's bus in class-name order, then posts the
     * registry event on the mod bus.
     */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Matcher modId = MOD_ID.matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) {
            throw new IllegalStateException("no modId in " + modsToml);
        }
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> type : classesBeside(Path.of(modsToml.toURI()).getParent().getParent())) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                modClass = type;
            }
            // All subscribers go on the game's bus here; Forge honours each one's bus and Dist.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                subscribers.add(type);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("no @Mod class for " + modId.group(1));
        }
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(modBus);
        try {
            modClass.getConstructor().newInstance();
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);
        // Forge posts a RegisterEvent once per registry; this stub posts one.
        modBus.post(new RegisterEvent());
    }

    /** The classes under a class-path folder, in class-name order, loaded without running their static code. */
    private static List<Class<?>> classesBeside(Path root) throws Exception {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace(root.getFileSystem().getSeparator(), "."))
                    .sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
        }
        return classes;
    }
}
