/*
 * Builds a settings panel on the left of the window with sliders for each armor slot and hand,
 * plus buttons for the mode, the combat switch and a reset, and draws a preview of the local
 * player on the right. Each widget callback writes straight into SyteTixConfig's static fields and
 * calls save, so every change is persisted immediately. The layout method records the heading
 * positions in fields that the render method later reads to draw headings between the widgets.
 */
package com.sytetix;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class SyteTixScreen extends class_437 {

    private static final int PANEL_WIDTH   = 180;
    private static final int PANEL_PADDING = 10;
    private static final int SLIDER_HEIGHT = 16;
    private static final int SLIDER_GAP    = 4;

    private int panelLeft, panelTop, panelBottom;
    private int armorLabelY, handLabelY, settingsLabelY;

    public SyteTixScreen() {
        super(class_2561.method_43470("Armor Transparency"));
    }

    @Override
    protected void method_25426() {
        panelLeft   = 20;
        panelTop    = 30;
        // The panel's bottom tracks the window height, not how far the widgets extend.
        panelBottom = this.field_22790 - 30;

        // With the constants shown, widgets are 160 wide at x = 30, and the first heading sits at
        // y = 40.
        int w  = PANEL_WIDTH - PANEL_PADDING * 2;
        int x  = panelLeft + PANEL_PADDING;
        int y  = panelTop  + PANEL_PADDING;

        // Armor sliders
        armorLabelY = y; y += 12;
        method_37063(new AlphaSlider(x, y, w, SLIDER_HEIGHT, "Helmet",
                SyteTixConfig.helmetAlpha,
                v -> { SyteTixConfig.helmetAlpha = v;
                        SyteTixConfig.save(); }));
        y += SLIDER_HEIGHT + SLIDER_GAP;
        method_37063(new AlphaSlider(x, y, w, SLIDER_HEIGHT, "Chestplate",
                SyteTixConfig.chestplateAlpha,
                v -> { SyteTixConfig.chestplateAlpha = v;
                        SyteTixConfig.save(); }));
        y += SLIDER_HEIGHT + SLIDER_GAP;
        method_37063(new AlphaSlider(x, y, w, SLIDER_HEIGHT, "Leggings",
                SyteTixConfig.leggingsAlpha,
                v -> { SyteTixConfig.leggingsAlpha = v;
                        SyteTixConfig.save(); }));
        y += SLIDER_HEIGHT + SLIDER_GAP;
        method_37063(new AlphaSlider(x, y, w, SLIDER_HEIGHT, "Boots",
                SyteTixConfig.bootsAlpha,
                v -> { SyteTixConfig.bootsAlpha = v;
                        SyteTixConfig.save(); }));

        // A 12 pixel gap after the last slider puts the Hands heading at 140 and its sliders at
        // 152 and 172.
        y += SLIDER_HEIGHT + 12;

        // Hand sliders
        handLabelY = y; y += 12;
        method_37063(new AlphaSlider(x, y, w, SLIDER_HEIGHT, "Main Hand",
                SyteTixConfig.mainHandAlpha,
                v -> { SyteTixConfig.mainHandAlpha = v;
                        SyteTixConfig.save(); }));
        y += SLIDER_HEIGHT + SLIDER_GAP;
        method_37063(new AlphaSlider(x, y, w, SLIDER_HEIGHT, "Off Hand",
                SyteTixConfig.offHandAlpha,
                v -> { SyteTixConfig.offHandAlpha = v;
                        SyteTixConfig.save(); }));

        // Same step gives the Settings heading at 200 and the three buttons at 212, 236 and 260,
        // each 20 tall with 24 between tops.
        y += SLIDER_HEIGHT + 12;

        // Settings
        settingsLabelY = y; y += 12;

        method_37063(class_4185.method_46430(getModeText(), btn -> {
            SyteTixConfig.mode =
                    SyteTixConfig.mode == SyteTixConfig.Mode.SELF_ONLY
                    ? SyteTixConfig.Mode.ALL_PLAYERS
                    : SyteTixConfig.Mode.SELF_ONLY;
            // The label is recomputed after flipping so it shows the new mode rather than the one
            // it was built with.
            btn.method_25355(getModeText());
            SyteTixConfig.save();
        }).method_46434(x, y, w, 20).method_46431());
        y += 24;

        method_37063(class_4185.method_46430(getCombatDisableText(), btn -> {
            SyteTixConfig.combatDisable =
                    !SyteTixConfig.combatDisable;
            btn.method_25355(getCombatDisableText());
            SyteTixConfig.save();
        }).method_46434(x, y, w, 20).method_46431());
        y += 24;

        // Sliders take their starting value from the config only when constructed, so after
        // resetAll the screen's layout must run again for them to show the defaults.
        method_37063(class_4185.method_46430(class_2561.method_43470("Reset All"), btn -> {
            SyteTixConfig.resetAll();
            this.method_41843();
        }).method_46434(x, y, w, 20).method_46431());
    }

    @Override
    public boolean method_25422() { return true; }

    private class_2561 getModeText() {
        return SyteTixConfig.mode == SyteTixConfig.Mode.SELF_ONLY
                ? class_2561.method_43470("Mode: Only Me")
                : class_2561.method_43470("Mode: All Players");
    }

    private class_2561 getCombatDisableText() {
        return SyteTixConfig.combatDisable
                ? class_2561.method_43470("PvP Disable: ON (10s)")
                : class_2561.method_43470("PvP Disable: OFF");
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float dt) {
        int panelRight = panelLeft + PANEL_WIDTH;
        // The translucent backdrop is drawn before the superclass render so widgets appear on top
        // of it, and headings are drawn afterwards on top of both.
        ctx.method_25294(panelLeft, panelTop, panelRight, panelBottom, 0xAA000000);

        super.method_25394(ctx, mx, my, dt);

        // Headings are centred on the panel, at x = panelLeft + 90.
        ctx.method_27534(field_22793,
                class_2561.method_43470("Armor").method_27695(class_124.field_1054, class_124.field_1067),
                panelLeft + PANEL_WIDTH / 2, armorLabelY, 0xFFFFFFFF);
        ctx.method_27534(field_22793,
                class_2561.method_43470("Hands").method_27695(class_124.field_1054, class_124.field_1067),
                panelLeft + PANEL_WIDTH / 2, handLabelY, 0xFFFFFFFF);
        ctx.method_27534(field_22793,
                class_2561.method_43470("Settings").method_27695(class_124.field_1054, class_124.field_1067),
                panelLeft + PANEL_WIDTH / 2, settingsLabelY, 0xFFFFFFFF);
        ctx.method_27534(field_22793,
                class_2561.method_43470("Press ESC to close").method_27692(class_124.field_1063),
                panelLeft + PANEL_WIDTH / 2, panelBottom - 14, 0xFFFFFFFF);

        // Entity preview
        class_746 player = this.field_22787 != null ? this.field_22787.field_1724 : null;
        // No preview is drawn when there is no client or local player.
        if (player != null) {
            int previewLeft   = panelRight + PANEL_PADDING;
            int previewRight  = this.field_22789 - PANEL_PADDING;
            int previewCX     = (previewLeft + previewRight) / 2;
            int previewCY     = this.field_22790 / 2;
            // Scale to fit both height and width, with a minimum size
            int availableH    = (this.field_22790 - 40) / 3;
            int availableW    = (previewRight - previewLeft) / 2;
            // E.g. an 854 by 480 window gives availableH = 146 and availableW = 317, so px = 146;
            // the box then runs from y = 21 to 386 around centre 240, spanning 2px wide and 2.5px
            // tall.
            int px            = Math.min(availableH, availableW);
            // px is held to at least 60 even when the window is smaller than that would fit.
            px = Math.max(px, 60);
            int entityTop     = previewCY - px - px / 2;
            int entityBottom  = previewCY + px;
            class_490.method_2486(ctx,
                    previewCX - px, entityTop,
                    previewCX + px, entityBottom,
                    px, 0.0625f, mx, my, player);
        }
    }

    @Environment(EnvType.CLIENT)
    @FunctionalInterface
    interface FloatConsumer { void accept(float v); }

    @Environment(EnvType.CLIENT)
    static class AlphaSlider extends class_357 {
        private final String label;
        private final FloatConsumer onChanged;

        public AlphaSlider(int x, int y, int w, int h, String label,
                           float initial, FloatConsumer onChanged) {
            // The initial label is built here, e.g. 0.456 rounds to "46%".
            super(x, y, w, h,
                    class_2561.method_43470(label + ": " + Math.round(initial * 100) + "%"),
                    initial);
            this.label     = label;
            this.onChanged = onChanged;
        }

        @Override protected void method_25346() {
            // Rebuilt from the slider's current value each time, using the same rounding as the
            // constructor.
            this.method_25355(class_2561.method_43470(
                    label + ": " + Math.round(this.field_22753 * 100) + "%"));
        }

        @Override protected void method_25344() {
            // Every value change goes through onChanged, which in this screen assigns the config
            // field and saves the file.
            onChanged.accept((float) this.field_22753);
        }
    }
}
