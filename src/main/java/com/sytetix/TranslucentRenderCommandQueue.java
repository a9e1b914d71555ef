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

/**
 * Wraps a render command queue to scale the alpha of tint colors passed to
 * model, model part and item submissions. Item submissions also get their
 * RenderLayer converted to a translucent one, and batching queues returned by
 * method_73529 are wrapped as well.
 *
 * All other calls are passed straight to the real queue.
 */
@Environment(EnvType.CLIENT)
public class TranslucentRenderCommandQueue implements class_11659 {

    private final class_11659 delegate;
    private final float alpha;

    /**
     * Creates a wrapping queue that converts rendering commands to
     * translucent equivalents.
     *
     * @param delegate the real render command queue
     * @param alpha    the alpha value (0.0 - 1.0) to apply to tint colors
     */
    public TranslucentRenderCommandQueue(class_11659 delegate, float alpha) {
        this.delegate = delegate;
        this.alpha = alpha;
    }

    /**
     * Scales the alpha channel (high byte) of an ARGB tint color by this
     * queue's alpha.
     */
    private int modifyAlpha(int color) {
        // The mask is needed because >> sign-extends, so an alpha at or above 128 would otherwise
        // give a negative value. For example, 0x80FFFFFF at alpha 0.5 gives a = 128 and newA = 64,
        // so the result is 0x40FFFFFF.
        int a = (color >> 24) & 0xFF;
        // The cast truncates, and the clamp keeps the byte within 0–255 even when alpha is below 0
        // or above 1.
        int newA = Math.max(0, Math.min(255, (int) (a * alpha)));
        // RGB bits pass through untouched; only the top byte is replaced.
        return (color & 0x00FFFFFF) | (newA << 24);
    }

    // ---- Methods that MUST be wrapped for returned objects ----

    /**
     * Returns the delegate's batching queue wrapped so its submissions are
     * made translucent too.
     */
    @Override
    public class_11785 method_73529(int order) {
        // Without this wrapper, anything submitted through the batching queue would reach the real
        // queue at full alpha.
        return new TranslucentBatchingQueue(delegate.method_73529(order), alpha);
    }

    // ---- Methods with tint colors ----

    /**
     * The generic model submission method.
     * Scales the tint color alpha to make the model translucent.
     */
    @Override
    public <S> void method_73490(class_3879<? super S> model, S state,
                                  class_4587 matrices, class_1921 renderLayer,
                                  int light, int overlay, int tintedColor,
                                  @Nullable class_1058 sprite,
                                  int outlineColor,
                                  @Nullable class_11683.class_11792 crumblingOverlay) {
        delegate.method_73490(model, state, matrices, renderLayer, light, overlay,
                modifyAlpha(tintedColor), sprite, outlineColor, crumblingOverlay);
    }

    /**
     * Submits an individual model part.
     * Scales the tint color alpha.
     */
    @Override
    public void method_73494(class_630 part, class_4587 matrices,
                              class_1921 renderLayer, int light, int overlay,
                              @Nullable class_1058 sprite, boolean sheeted, boolean hasGlint,
                              int tintedColor,
                              @Nullable class_11683.class_11792 crumblingOverlay,
                              int outlineColor) {
        delegate.method_73494(part, matrices, renderLayer, light, overlay, sprite,
                sheeted, hasGlint, modifyAlpha(tintedColor), crumblingOverlay, outlineColor);
    }

    // ---- Pass-through for all other methods ----

    @Override
    public void method_73479(class_4587 matrices, float shadowRadius,
                             List<class_10017.class_11680> shadowPieces) {
        // This and the calls below reach the real queue unchanged, so shadows, labels, text,
        // blocks and custom renderers keep their own colors and alpha.
        delegate.method_73479(matrices, shadowRadius, shadowPieces);
    }

    @Override
    public void method_73482(class_4587 matrices,
                             @Nullable class_243 nameLabelPos, int y, class_2561 label,
                             boolean notSneaking, int light, double squaredDistanceToCamera,
                             class_12075 cameraState) {
        delegate.method_73482(matrices, nameLabelPos, y, label, notSneaking, light,
                squaredDistanceToCamera, cameraState);
    }

    @Override
    public void method_73478(class_4587 matrices, float x, float y, class_5481 text,
                             boolean dropShadow, class_327.class_6415 layerType,
                             int light, int color, int backgroundColor, int outlineColor) {
        delegate.method_73478(matrices, x, y, text, dropShadow, layerType, light,
                color, backgroundColor, outlineColor);
    }

    @Override
    public void method_73488(class_4587 matrices, class_10017 renderState,
                             Quaternionf rotation) {
        delegate.method_73488(matrices, renderState, rotation);
    }

    @Override
    public void method_73486(class_4587 matrices, class_10017.class_10018 leashData) {
        delegate.method_73486(matrices, leashData);
    }

    @Override
    public void method_73481(class_4587 matrices, class_2680 state, int light, int overlay, int outlineColor) {
        delegate.method_73481(matrices, state, light, overlay, outlineColor);
    }

    @Override
    public void method_73485(class_4587 matrices, class_11791 state) {
        delegate.method_73485(matrices, state);
    }

    @Override
    public void method_73484(class_4587 matrices, class_1921 renderLayer,
                             class_1087 model, float r, float g, float b,
                             int light, int overlay, int outlineColor) {
        delegate.method_73484(matrices, renderLayer, model, r, g, b,
                light, overlay, outlineColor);
    }

    @Override
    public void method_74315(class_11659.class_11947 customRenderer) {
        delegate.method_74315(customRenderer);
    }

    @Override
    public void method_73483(class_4587 matrices, class_1921 renderLayer,
                             class_11659.class_11660 customRenderer) {
        delegate.method_73483(matrices, renderLayer, customRenderer);
    }

    /**
     * Submits baked item quads.
     * Existing tint layers get their alpha scaled. An extra white tint layer
     * carrying the global alpha is appended, and all non-tinted quads are
     * remapped to use it, so they become translucent as well. The RenderLayer
     * is replaced by a translucent one.
     */
    @Override
    public void method_73480(class_4587 matrices,
                              class_811 displayContext, int light, int overlay,
                              int outlineColors, int[] tintLayers, List<class_777> quads,
                              class_1921 renderLayer, class_10444.class_10445 glintType) {
        // Find the highest tint index in use and whether any quad is non-tinted
        int maxTintIndex = 0;
        // maxTintIndex starts at 0, so the injected index is always at least 1. This holds even
        // when quads is empty or has no tinted quads.
        boolean hasNonTinted = false;
        for (class_777 q : quads) {
            if (q.method_3360()) {
                maxTintIndex = Math.max(maxTintIndex, q.comp_3722());
            } else {
                hasNonTinted = true;
            }
        }

        // Extend tintLayers array if needed for the injected color
        int alphaTintIndex = maxTintIndex + 1;
        // The array grows only as far as needed. For example, one layer with a highest tint index
        // of 0 gives alphaTintIndex = 1 and newLen = 2.
        int newLen = Math.max(tintLayers.length, alphaTintIndex + 1);
        // A fresh array is filled, so the caller's tintLayers is never written to.
        int[] modifiedTintLayers = new int[newLen];
        for (int i = 0; i < newLen; i++) {
            if (i < tintLayers.length) {
                // Every slot that came from the caller keeps its RGB and has only its alpha
                // scaled. The white alpha color goes only into slots past the original length.
                modifiedTintLayers[i] = modifyAlpha(tintLayers[i]);
            } else {
                // Injected color: alpha = global alpha, RGB = white
                int a = Math.max(0, Math.min(255, (int) (255 * alpha)));
                // White RGB leaves the quad's color unchanged when tinted, so only alpha changes.
                // For example, alpha 0.5 gives a = 127 and 0x7FFFFFFF.
                modifiedTintLayers[i] = (a << 24) | 0xFFFFFF;
            }
        }

        // Remap non-tinted quads to use the injected alpha color
        List<class_777> newQuads;
        // When every quad is tinted, the caller's list is passed on as is and no copy is made.
        if (hasNonTinted) {
            newQuads = new ArrayList<>(quads.size());
            for (class_777 q : quads) {
                // Quad order is kept, because each quad is added at the position it had in the
                // source list.
                if (!q.method_3360()) {
                    // Non-tinted quad: replace its tint index with the injected alpha index
                    newQuads.add(new class_777(
                            q.comp_5238(), q.comp_5239(), q.comp_5240(),
                            q.comp_5241(), q.comp_5242(), q.comp_5243(),
                            q.comp_5244(), q.comp_5245(),
                            alphaTintIndex,
                            q.comp_3723(), q.comp_3724(), q.comp_3725(), q.comp_3726()
                    ));
                } else {
                    newQuads.add(q);
                }
            }
        } else {
            newQuads = quads;
        }

        // The layer is swapped for the translucent form of the incoming layer. Tinted and remapped
        // quads go through the same converted layer.
        class_1921 translucentLayer = TranslucentItemRenderLayer.makeTranslucent(renderLayer);
        delegate.method_73480(matrices, displayContext, light, overlay,
                outlineColors, modifiedTintLayers, newQuads, translucentLayer, glintType);
    }

}
