/*
 * Holds the client-side armor and hand transparency settings as mutable static fields shared by
 * every caller, and persists them as pretty-printed JSON in sytetix.json under the loader's config
 * directory. save copies the fields into the private Data holder and writes it, while load reads
 * that holder back and assigns each field. Render code asks getAlphaForSlot and getGlintForSlot
 * per armor slot, and shouldApplyTransparency combines the mode with the per-thread renderingSelf
 * flag. triggerCombatDisable opens a timed window during which getAlphaForSlot reports full
 * opacity.
 */
package com.sytetix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class SyteTixConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("sytetix.json");

    /**
     * Per-slot armor alpha, shown by the screen's sliders as a percentage; 1.0 is the default and
     * also what getAlphaForSlot reports for unknown slots or during the combat window.
     */
    public static float helmetAlpha     = 1.0f;
    public static float chestplateAlpha = 1.0f;
    public static float leggingsAlpha   = 1.0f;
    public static float bootsAlpha      = 1.0f;

    public static boolean helmetGlint     = true;
    public static boolean chestplateGlint = true;
    public static boolean leggingsGlint   = true;
    public static boolean bootsGlint      = true;

    public static float mainHandAlpha = 1.0f;
    public static float offHandAlpha  = 1.0f;

    @Environment(EnvType.CLIENT)
    public enum Mode { SELF_ONLY, ALL_PLAYERS }
    public static Mode mode = Mode.SELF_ONLY;


    public static boolean combatDisable        = false;
    public static float   combatDisableSeconds = 10.0f;

    /**
     * Per-thread render state: each thread reads its own value, starting from the initial shown,
     * so setting it on one thread does not change what another thread sees.
     */
    public static final ThreadLocal<Float>   currentArmorAlpha  =
            ThreadLocal.withInitial(() -> 1.0f);
    public static final ThreadLocal<Float>   genderRenderAlpha  =
            ThreadLocal.withInitial(() -> -1.0f);
    public static final ThreadLocal<Boolean> currentArmorGlint  =
            ThreadLocal.withInitial(() -> true);
    public static final ThreadLocal<Boolean> renderingSelf      =
            ThreadLocal.withInitial(() -> false);

    /**
     * Absolute wall-clock deadline in milliseconds; at 0 every current time is already past it, so
     * no window is active until triggerCombatDisable sets it.
     */
    private static long combatDisableUntil = 0L;

    public static boolean isCombatDisabled() {
        // Both conditions are checked, so switching combatDisable off ends an active window at
        // once even if the deadline is still ahead.
        return combatDisable && System.currentTimeMillis() < combatDisableUntil;
    }

    public static boolean shouldApplyTransparency() {
        if (mode == Mode.ALL_PLAYERS) return true;
        // In SELF_ONLY mode the answer depends on renderingSelf, which must be set on the
        // rendering thread before this is called.
        return renderingSelf.get();
    }

    public static void triggerCombatDisable() {
        if (combatDisable) {
            // E.g. 10.0 seconds at time T gives T + 10000 ms; calling again restarts the window
            // from the new time rather than adding to it.
            combatDisableUntil = System.currentTimeMillis()
                    + (long)(combatDisableSeconds * 1000);
        }
    }

    public static float getAlphaForSlot(int slot) {
        if (isCombatDisabled()) return 1.0f;
        // Slot 3 is helmet down to 0 for boots; any other index gets 1.0.
        return switch (slot) {
            case 3 -> helmetAlpha;
            case 2 -> chestplateAlpha;
            case 1 -> leggingsAlpha;
            case 0 -> bootsAlpha;
            default -> 1.0f;
        };
    }

    public static boolean getGlintForSlot(int slot) {
        // Same slot numbering as getAlphaForSlot, but the combat window does not affect glint.
        return switch (slot) {
            case 3 -> helmetGlint;
            case 2 -> chestplateGlint;
            case 1 -> leggingsGlint;
            case 0 -> bootsGlint;
            default -> true;
        };
    }

    public static void save() {
        // Failures are printed and swallowed, so callers such as the slider callbacks never see an
        // exception.
        try {
            Data d = new Data();
            d.helmetAlpha        = helmetAlpha;
            d.chestplateAlpha    = chestplateAlpha;
            d.leggingsAlpha      = leggingsAlpha;
            d.bootsAlpha         = bootsAlpha;
            d.helmetGlint        = helmetGlint;
            d.chestplateGlint    = chestplateGlint;
            d.leggingsGlint      = leggingsGlint;
            d.bootsGlint         = bootsGlint;
            d.mainHandAlpha      = mainHandAlpha;
            d.offHandAlpha       = offHandAlpha;
            // Stored as the enum name so load can turn it back with valueOf.
            d.mode               = mode.name();
            d.combatDisable      = combatDisable;
            d.combatDisableSeconds = combatDisableSeconds;
            Files.writeString(CONFIG_PATH, GSON.toJson(d));
        } catch (IOException e) { e.printStackTrace(); }
    }

    public static void load() {
        // With no file the current values, the defaults on first run, stay in place.
        if (!Files.exists(CONFIG_PATH)) return;
        try {
            Data d = GSON.fromJson(Files.readString(CONFIG_PATH), Data.class);
            // Gson returns null for an empty file, which leaves every setting unchanged.
            if (d == null) return;
            helmetAlpha          = d.helmetAlpha;
            chestplateAlpha      = d.chestplateAlpha;
            leggingsAlpha        = d.leggingsAlpha;
            bootsAlpha           = d.bootsAlpha;
            helmetGlint          = d.helmetGlint;
            chestplateGlint      = d.chestplateGlint;
            leggingsGlint        = d.leggingsGlint;
            bootsGlint           = d.bootsGlint;
            mainHandAlpha        = d.mainHandAlpha;
            offHandAlpha         = d.offHandAlpha;
            combatDisable        = d.combatDisable;
            combatDisableSeconds = d.combatDisableSeconds;
            // valueOf throws for a null or unrecognised name; that falls back to SELF_ONLY without
            // abandoning the fields already assigned.
            try { mode = Mode.valueOf(d.mode); }
            catch (Exception ignored) { mode = Mode.SELF_ONLY; }
        } catch (IOException | JsonParseException e) { e.printStackTrace(); }
    }

    public static void resetAll() {
        helmetAlpha     = 1.0f;
        chestplateAlpha = 1.0f;
        leggingsAlpha   = 1.0f;
        bootsAlpha      = 1.0f;
        helmetGlint     = true;
        chestplateGlint = true;
        leggingsGlint   = true;
        bootsGlint      = true;
        mainHandAlpha   = 1.0f;
        offHandAlpha    = 1.0f;
        mode            = Mode.SELF_ONLY;
        combatDisable   = false;
        combatDisableSeconds = 10.0f;
        // Saving here means the defaults also overwrite the file.
        save();
    }

    /**
     * Serialised shape of the settings; its field names become the JSON keys.
     */
    @Environment(EnvType.CLIENT)
    private static class Data {
        float helmetAlpha          = 1.0f;
        float chestplateAlpha      = 1.0f;
        float leggingsAlpha        = 1.0f;
        float bootsAlpha           = 1.0f;
        boolean helmetGlint        = true;
        boolean chestplateGlint    = true;
        boolean leggingsGlint      = true;
        boolean bootsGlint         = true;
        float mainHandAlpha        = 1.0f;
        float offHandAlpha         = 1.0f;
        String mode                = "SELF_ONLY";
        boolean combatDisable      = false;
        float combatDisableSeconds = 5.0f;
    }
}
