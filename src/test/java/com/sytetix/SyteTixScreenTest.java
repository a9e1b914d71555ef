/*
 * Drives SyteTixScreen through the shared client: K plus a tick opens it, widgets are clicked by
 * label with a value from 0 to 1, renderScreen returns the draw log, and saved reads the raw
 * config file. Tests check labels, static fields and saved JSON.
 */
package com.sytetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SyteTixScreenTest {
    private final class_310 client = Game.CLIENT;

    /**
     * The client and the config outlive each test, so both are reset before it runs.
     */
    @BeforeEach
    void reset() {
        client.method_1507(null);
        SyteTixConfig.resetAll();
    }

    private class_437 open() {
        client.pressKey(GLFW.GLFW_KEY_K);
        client.tick();
        return client.currentScreen;
    }

    private List<String> drawn() {
        return client.renderScreen().drawn;
    }

    private static String saved() throws Exception {
        // Raw file text, so assertions match the exact JSON formatting, e.g. a space after each
        // colon.
        return Files.readString(FabricLoader.getInstance().getConfigDir().resolve("sytetix.json"));
    }

    @Test
    void kAndATickOpenTheScreenWhichDrawsItsPanel() {
        assertInstanceOf(SyteTixScreen.class, open());
        List<String> drawn = drawn();
        // Every label as resetAll leaves it: all six alphas at 100%, mode Only Me, PvP off.
        for (String text : List.of("Armor", "Hands", "Settings", "Press ESC to close", "Helmet: 100%",
                "Chestplate: 100%", "Leggings: 100%", "Boots: 100%", "Main Hand: 100%", "Off Hand: 100%",
                "Mode: Only Me", "PvP Disable: OFF", "Reset All")) {
            assertTrue(drawn.contains("text " + text), text);
        }
        // The first draw is a fill, so the panel background goes down before any text or entity.
        assertTrue(drawn.get(0).startsWith("fill "));
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("entity " + client.field_1724.method_5628() + " ")));
    }

    @Test
    void helmetSliderSetsAndSavesItsAlpha() throws Exception {
        // A click at 0.5 on the Helmet slider gives 0.5f, shown as 50% and written as 0.5.
        open().click("Helmet", 0.5);
        assertTrue(drawn().contains("text Helmet: 50%"));
        assertEquals(0.5f, SyteTixConfig.helmetAlpha);
        assertTrue(saved().contains("\"helmetAlpha\": 0.5"));
    }

    @Test
    void modeButtonTogglesAndSaves() throws Exception {
        class_437 screen = open();
        screen.click("Mode", 0.5);
        assertTrue(drawn().contains("text Mode: All Players"));
        assertTrue(saved().contains("\"mode\": \"ALL_PLAYERS\""));
        // A second click returns to SELF_ONLY, so each click toggles.
        screen.click("Mode", 0.5);
        assertTrue(drawn().contains("text Mode: Only Me"));
        assertEquals(SyteTixConfig.Mode.SELF_ONLY, SyteTixConfig.mode);
    }

    @Test
    void pvpButtonTogglesAndSaves() throws Exception {
        class_437 screen = open();
        screen.click("PvP Disable", 0.5);
        // With default settings the ON label shows the duration as 10s.
        assertTrue(drawn().contains("text PvP Disable: ON (10s)"));
        assertTrue(saved().contains("\"combatDisable\": true"));
        screen.click("PvP Disable", 0.5);
        assertTrue(drawn().contains("text PvP Disable: OFF"));
    }

    @Test
    void resetAllRestoresSavesAndRebuilds() throws Exception {
        class_437 screen = open();
        screen.click("Boots", 0.25);
        screen.click("Off Hand", 0.0);
        screen.click("Mode", 0.5);
        // Three changes first, so Reset All must undo each one, save them and relabel the rebuilt
        // widgets.
        screen.click("Reset All", 0.5);
        assertEquals(1.0f, SyteTixConfig.bootsAlpha);
        assertEquals(1.0f, SyteTixConfig.offHandAlpha);
        assertEquals(SyteTixConfig.Mode.SELF_ONLY, SyteTixConfig.mode);
        assertTrue(saved().contains("\"bootsAlpha\": 1.0"));
        List<String> drawn = drawn();
        assertTrue(drawn.contains("text Boots: 100%") && drawn.contains("text Off Hand: 100%"));
        assertTrue(drawn.contains("text Mode: Only Me"));
    }

    @Test
    void escapeClosesTheScreen() {
        open();
        // Escape closes at once, without the tick that opening needs.
        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(client.currentScreen);
    }
}
