/*
 * Wraps another class_11785 and forwards every call to it, changing only colors, quads and layers
 * so that submitted geometry is drawn with scaled opacity. In method_73490 and method_73494, the
 * alpha of the tint color is multiplied by a fixed factor. method_73480 scales all tint layers,
 * adds a white tint slot carrying that alpha, points untinted quads at that slot and swaps in a
 * translucent render layer. All other methods pass their arguments through unchanged.
 */
package com.sytetix;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10444;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11785;
import net.minecraft.class_11791;
import net.minecraft.class_12075;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_327;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_5481;
import net.minecraft.class_630;
import net.minecraft.class_777;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class TranslucentBatchingQueue implements class_11785 {

    private final class_11785 delegate;
    /**
     * Multiplier for alpha channels, set once per instance; results are clamped to 0..255, so
     * factors outside 0..1 saturate instead of wrapping.
     */
    private final float alpha;

    public TranslucentBatchingQueue(class_11785 delegate, float alpha) {
        this.delegate = delegate;
        this.alpha    = alpha;
    }

    /** Multiplies the alpha channel of an ARGB color by the configured alpha. */
    private int modifyAlpha(int color) {
        // The mask drops the sign bits that the arithmetic shift copies in for alphas of 128 or
        // more. Example with alpha 0.5: color 0x80FF0000 gives a 128 and newA 64, so the result is
        // 0x40FF0000, with the RGB bits kept as they were.
        int a = (color >> 24) & 0xFF;
        int newA = Math.max(0, Math.min(255, (int)(a * alpha)));
        return (newA << 24) | (color & 0x00FFFFFF);
    }

    @Override
    public <S> void method_73490(class_3879<? super S> model, S state,
                                class_4587 matrices, class_1921 renderLayer,
                                int light, int overlay, int tintedColor,
                                @Nullable class_1058 sprite, int outlineColor,
                                @Nullable class_11683.class_11792 crumbling) {
        // Only tintedColor changes; outlineColor and the remaining arguments reach the delegate
        // untouched.
        delegate.method_73490(model, state, matrices, renderLayer, light, overlay,
                modifyAlpha(tintedColor), sprite, outlineColor, crumbling);
    }

    @Override
    public void method_73494(class_630 part, class_4587 matrices,
                                class_1921 renderLayer, int light, int overlay,
                                @Nullable class_1058 sprite, boolean sheeted,
                                boolean hasGlint, int tintedColor,
                                @Nullable class_11683.class_11792 crumbling,
                                int outlineColor) {
        // Applies the same alpha scaling as above, to this part's tintedColor only.
        delegate.method_73494(part, matrices, renderLayer, light, overlay, sprite,
                sheeted, hasGlint, modifyAlpha(tintedColor), crumbling, outlineColor);
    }

    @Override
    public void method_73479(class_4587 matrices, float shadowRadius,
            List<class_10017.class_11680> shadowPieces) {
        delegate.method_73479(matrices, shadowRadius, shadowPieces);
    }

    @Override
    public void method_73482(class_4587 matrices, @Nullable class_243 nameLabelPos, int y,
            class_2561 label, boolean notSneaking, int light, double squaredDistanceToCamera,
            class_12075 cameraState) {
        delegate.method_73482(matrices, nameLabelPos, y, label, notSneaking, light,
                squaredDistanceToCamera, cameraState);
    }

    @Override
    public void method_73478(class_4587 matrices, float x, float y,
            class_5481 text, boolean dropShadow,
            class_327.class_6415 layerType,
            int light, int color, int backgroundColor, int outlineColor) {
        // Text color, background and outline are forwarded without alpha scaling.
        delegate.method_73478(matrices, x, y, text, dropShadow, layerType, light,
                color, backgroundColor, outlineColor);
    }

    @Override
    public void method_73488(class_4587 matrices, class_10017 state, Quaternionf rotation) {
        delegate.method_73488(matrices, state, rotation);
    }

    @Override
    public void method_73486(class_4587 matrices, class_10017.class_10018 leashData) {
        delegate.method_73486(matrices, leashData);
    }

    @Override
    public void method_73481(class_4587 matrices, class_2680 state,
                            int light, int overlay, int outlineColor) {
        delegate.method_73481(matrices, state, light, overlay, outlineColor);
    }

    @Override
    public void method_73485(class_4587 matrices, class_11791 state) {
        delegate.method_73485(matrices, state);
    }

    @Override
    public void method_73484(class_4587 matrices, class_1921 renderLayer,
                                      class_1087 model,
                                      float r, float g, float b,
                                      int light, int overlay, int outlineColor) {
        delegate.method_73484(matrices, renderLayer, model, r, g, b,
                light, overlay, outlineColor);
    }

    @Override
    public void method_73480(class_4587 matrices, class_811 displayContext,
                           int light, int overlay, int outlineColors, int[] tintLayers,
                           List<class_777> quads, class_1921 renderLayer,
                           class_10444.class_10445 glintType) {
        // Post-process all tint colors and add a new alpha-tint entry so
        // non-tinted quads also become translucent.
        int maxTintIndex = 0;
        boolean hasNonTinted = false;
        // Finds the highest tint index among quads for which method_3360 is true. Because
        // maxTintIndex starts at 0, the extra slot lands at index 1 when there are no such quads
        // or the list is empty.
        for (class_777 q : quads) {
            if (q.method_3360()) maxTintIndex = Math.max(maxTintIndex, q.comp_3722());
            else hasNonTinted = true;
        }
        int alphaTintIndex = maxTintIndex + 1;
        // The array grows only when alphaTintIndex falls beyond the given tint layers. Example:
        // tint indices 0 and 2 with one tint layer give alphaTintIndex 3 and newLen 4.
        int newLen = Math.max(tintLayers.length, alphaTintIndex + 1);
        int[] modifiedTintLayers = new int[newLen];
        for (int i = 0; i < newLen; i++) {
            if (i < tintLayers.length) {
                // Existing layers keep their RGB and get their alpha scaled like any other tint
                // color.
                modifiedTintLayers[i] = modifyAlpha(tintLayers[i]);
            } else {
                // Slots past the given layers are white with the scaled alpha, so alpha 0.5 gives
                // 127 and 0x7FFFFFFF; in the example above this fills indices 1 to 3.
                int a = Math.max(0, Math.min(255, (int)(255 * alpha)));
                modifiedTintLayers[i] = (a << 24) | 0x00FFFFFF;
            }
        }
        // Assign the alpha-tint index to any non-tinted quads so they become translucent
        List<class_777> newQuads;
        // A fresh list is built only when some quad needs a new tint index; otherwise the caller's
        // list is passed on as is.
        if (hasNonTinted) {
            newQuads = new ArrayList<>(quads.size());
            for (class_777 q : quads) {
                if (!q.method_3360()) {
                    // Builds a copy of q from its own components, with alphaTintIndex passed in
                    // the ninth position; q itself is not modified.
                    newQuads.add(new class_777(
                            q.comp_5238(), q.comp_5239(), q.comp_5240(), q.comp_5241(),
                            q.comp_5242(), q.comp_5243(), q.comp_5244(), q.comp_5245(),
                            alphaTintIndex, q.comp_3723(), q.comp_3724(),
                            q.comp_3725(), q.comp_3726()));
                } else {
                    // Quads for which method_3360 is true keep their own tint index and are reused
                    // as the same objects.
                    newQuads.add(q);
                }
            }
        } else {
            newQuads = quads;
        }
        // Use a translucent layer so the modified alpha is blended
        class_1921 translucentLayer = TranslucentItemRenderLayer.makeTranslucent(renderLayer);
        // The delegate receives the expanded tint array and the rewritten quads, while light,
        // overlay, outlineColors and glintType pass through unchanged.
        delegate.method_73480(matrices, displayContext, light, overlay, outlineColors,
                modifiedTintLayers, newQuads, translucentLayer, glintType);
    }

    @Override
    public void method_73483(class_4587 matrices, class_1921 renderLayer,
                             class_11659.class_11660 customRenderer) {
        // Custom-rendered submissions are forwarded without any alpha change.
        delegate.method_73483(matrices, renderLayer, customRenderer);
    }

    @Override
    public void method_74315(class_11659.class_11947 customRenderer) {
        delegate.method_74315(customRenderer);
    }
}
