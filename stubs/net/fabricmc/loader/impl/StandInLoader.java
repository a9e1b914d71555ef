// Stand-in for Fabric Loader's launch part, run as a java agent; not the real Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Before any game class loads, adds the mixin configs named by fabric.mod.json and
 * applies them to the game's classes as they load. A mixin that fails stops the run.
 */
public final class StandInLoader {
    private static boolean started;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonElement config : modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                // Mixins that target classes in other packages are left unapplied here, whereas
                // Fabric's loader passes every class loaded by its game class loader through
                // Mixin.
                if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("com/wildfire/"))) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return StandInMixinService.transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM would swallow this and load the class unchanged.
                    System.err.println("Mixin could not be applied to " + name + ":");
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    /** Fabric's hook in the game's start: runs the entrypoints once, main before client. */
    public static synchronized void startClient() {
        if (started) return;
        started = true;
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        try {
            // Each entry must be a plain class name with a public no-argument constructor; the
            // object form with adapter and value, which Fabric accepts, makes getAsString throw
            // here.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an entrypoint", e);
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static JsonObject modJson() {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Could not read fabric.mod.json", e);
        }
    }
}
