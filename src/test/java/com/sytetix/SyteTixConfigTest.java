/*
 * Round-trips SyteTixConfig through config/sytetix.json: save writes the file and load reads it
 * back over changed fields. An unknown mode name falls back to SELF_ONLY without losing the other
 * fields, and truncated JSON keeps helmetAlpha as it was.
 */
package com.sytetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SyteTixConfigTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("sytetix.json");

    /**
     * Config fields are static and shared with the other test classes, so each test ends with
     * resetAll.
     */
    @AfterEach
    void reset() {
        SyteTixConfig.resetAll();
    }

    @Test
    void savedValuesComeBackOnLoad() {
        SyteTixConfig.helmetAlpha = 0.25f;
        SyteTixConfig.offHandAlpha = 0.5f;
        SyteTixConfig.bootsGlint = false;
        SyteTixConfig.mode = SyteTixConfig.Mode.ALL_PLAYERS;
        SyteTixConfig.combatDisable = true;
        SyteTixConfig.save();
        assertTrue(Files.exists(FILE));

        // Every field is set away from its saved value, so the checks below pass only if load
        // really read them back.
        SyteTixConfig.helmetAlpha = 1.0f;
        SyteTixConfig.offHandAlpha = 1.0f;
        SyteTixConfig.bootsGlint = true;
        SyteTixConfig.mode = SyteTixConfig.Mode.SELF_ONLY;
        SyteTixConfig.combatDisable = false;
        SyteTixConfig.load();

        assertEquals(0.25f, SyteTixConfig.helmetAlpha);
        assertEquals(0.5f, SyteTixConfig.offHandAlpha);
        assertEquals(false, SyteTixConfig.bootsGlint);
        assertEquals(SyteTixConfig.Mode.ALL_PLAYERS, SyteTixConfig.mode);
        assertEquals(true, SyteTixConfig.combatDisable);
    }

    @Test
    void unknownModeLoadsAsSelfOnly() throws Exception {
        SyteTixConfig.mode = SyteTixConfig.Mode.ALL_PLAYERS;
        Files.writeString(FILE, "{\"helmetAlpha\": 0.3, \"mode\": \"EVERYONE\"}");
        SyteTixConfig.load();
        assertEquals(SyteTixConfig.Mode.SELF_ONLY, SyteTixConfig.mode);
        assertEquals(0.3f, SyteTixConfig.helmetAlpha);

        // Truncated JSON: the value stays 0.3 from the previous load instead of becoming 0.7 or a
        // default.
        Files.writeString(FILE, "{\"helmetAlpha\": 0.7,");
        SyteTixConfig.load();
        assertEquals(0.3f, SyteTixConfig.helmetAlpha);
    }
}
