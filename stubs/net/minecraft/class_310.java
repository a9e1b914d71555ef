// Stand-in for Minecraft's game client (class_310): a plain host that lets the mod run; not the real game.
package net.minecraft;

import com.wildfire.render.GenderArmorLayer;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.StandInLoader;

public class class_310 {
    private static class_310 instance;

    public final int width = 427;
    public final int height = 240;
    public final class_327 textRenderer = new class_327();
    public final class_636 interactionManager = new class_636();
    public final class_759 heldItemRenderer = new class_759();
    public final class_922 playerRenderer =
            new class_922(List.of(new class_970(), new class_989(), new GenderArmorLayer()));
    public class_746 field_1724 = new class_746();
    public class_437 currentScreen;

    public class_310() {
        instance = this;
        StandInLoader.startClient();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        // Unlike the game's setScreen, the old screen gets no removed call, and the new one always
        // gets the fixed 427 by 240 size.
        if (screen != null) screen.init(this, width, height);
    }

    /** An open screen takes the key; otherwise it reaches the key bindings. */
    public void pressKey(int key) {
        if (currentScreen != null) currentScreen.keyPressed(key);
        else class_304.onKeyPressed(key);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public class_332 renderScreen() {
        class_332 context = new class_332();
        currentScreen.method_25394(context, 0, 0, 1.0f);
        return context;
    }
}
