package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader's launcher. It reads each fabric.mod.json on the class path, hands its
 * mixins configs to the real Mixin library, then, as the class loader of the game and the mods,
 * runs their classes through Mixin's transformer, calls every client entrypoint and starts the game
 * with the given arguments.
 */
public class Launcher extends ClassLoader {
    /** These stay with the parent loader, so that the game, the mods and the loader share them. */
    private static final String[] PARENT_PACKAGES = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.slf4j.", "net.fabricmc."
    };
    /** Mixin makes one transformer per JVM, so every start shares it. */
    private static IMixinTransformer transformer;

    /** The part of fabric.mod.json that the launcher reads. */
    static class ModJson {
        Map<String, List<String>> entrypoints = Map.of();
        List<String> mixins = List.of();
    }

    private Launcher(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) throws Exception {
        ClassLoader parent = Launcher.class.getClassLoader();
        List<ModJson> mods = new ArrayList<>();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new Gson().fromJson(reader, ModJson.class));
            }
        }
        synchronized (Launcher.class) {
            if (transformer == null) {
                MixinBootstrap.init();
                for (ModJson mod : mods) {
                    mod.mixins.forEach(Mixins::addConfiguration);
                }
                transformer = GameMixinService.startTransformer();
            }
        }
        Launcher loader = new Launcher(parent);
        for (ModJson mod : mods) {
            for (String entrypoint : mod.entrypoints.getOrDefault("client", List.of())) {
                ((ClientModInitializer) loader.loadClass(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Defines the game's and the mods' classes itself, as Mixin's transformer gives them back. */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                boolean parentOnly = false;
                for (String prefix : PARENT_PACKAGES) {
                    parentOnly |= name.startsWith(prefix);
                }
                InputStream in = parentOnly ? null : getParent().getResourceAsStream(name.replace('.', '/') + ".class");
                if (in == null) {
                    return super.loadClass(name, resolve);
                }
                try (in) {
                    byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                    loaded = defineClass(name, bytes, 0, bytes.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }
}
