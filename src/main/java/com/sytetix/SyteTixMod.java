/*
 * Client entry point: loads SyteTixConfig, registers a key binding with K as its default key, and
 * after each client tick opens a SyteTixScreen for queued presses of it.
 */
package com.sytetix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SyteTixMod implements ClientModInitializer {
    public static final String MOD_ID = "sytetix";

    private static class_304 openGuiKey;
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, MOD_ID));

    @Override
    public void onInitializeClient() {
        // Config is loaded before the tick listener exists, so it is in place before any screen
        // can be opened.
        SyteTixConfig.load();

        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.sytetix.open_gui",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // Loops until method_1436 returns false, passing a new SyteTixScreen to method_1507
            // once per iteration.
            while (openGuiKey.method_1436())
                client.method_1507(new SyteTixScreen());
        });
    }
}
