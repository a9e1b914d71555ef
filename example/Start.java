// The README's start: does the host's part (the client, K, a tick, a click, a render) and prints what the mod computed.
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.RecordingQueue;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class Start {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();

        // With no screen open yet, the key goes to the key bindings, and the tick after it lets
        // end-of-tick listeners act on that press.
        client.pressKey(GLFW.GLFW_KEY_K);
        client.tick();
        System.out.println("The screen drew: " + client.renderScreen().drawn);

        // Each click lands mid-width on the first widget whose message starts with the prefix, so
        // a slider gets (x + 0.5 * width - x) / width = 0.5, and an unmatched prefix throws.
        client.currentScreen.click("Helmet", 0.5);
        client.currentScreen.click("Main Hand", 0.5);
        client.currentScreen.click("PvP Disable", 0.5);
        System.out.println("Saved config: " + Files.readString(Path.of("config", "sytetix.json")));
        client.pressKey(GLFW.GLFW_KEY_ESCAPE);

        class_746 player = client.field_1724;
        for (class_1304 slot : class_1304.values()) {
            String name = slot.name().toLowerCase();
            // Ordinals 0 and 1 are MAINHAND and OFFHAND, which take item textures, and the armor
            // slots take armor ones, so HEAD gets armor/head.
            String texture = slot.ordinal() < 2 ? "item/" + name : "armor/" + name;
            player.equipment.put(slot, new class_1799(class_2960.method_60655("minecraft", texture)));
        }
        render(client, "Rendered after the Helmet and Main Hand sliders:");

        client.interactionManager.method_2918(player, new class_1657());
        render(client, "Rendered after attacking a player (PvP Disable on):");
    }

    private static void render(class_310 client, String title) {
        RecordingQueue queue = new RecordingQueue();
        client.playerRenderer.render(client.field_1724, queue);
        System.out.println(title);
        queue.log.forEach(line -> System.out.println("  " + line));
    }
}
