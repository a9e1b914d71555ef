// Stand-in for the game's own render command queue: it logs each submission instead of drawing; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joml.Quaternionf;

public class RecordingQueue implements class_11659 {
    /** One line a submission: its kind, its layer (kind and texture) and its tint alpha(s). */
    public final List<String> log = new ArrayList<>();

    @Override
    public class_11785 method_73529(int order) {
        // The order is ignored, so all submissions share one log in call order, while the game
        // keeps a separate batch for each order.
        return this;
    }

    @Override
    public <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 renderLayer,
                                 int light, int overlay, int tintedColor, class_1058 sprite, int outlineColor,
                                 class_11683.class_11792 crumbling) {
        // Nothing is drawn, and only the top byte of the ARGB tint is kept, so 0xFFFFFFFF logs
        // alpha=255.
        log.add("model " + renderLayer + " alpha=" + (tintedColor >>> 24));
    }

    @Override
    public void method_73494(class_630 part, class_4587 matrices, class_1921 renderLayer, int light, int overlay,
                             class_1058 sprite, boolean sheeted, boolean hasGlint, int tintedColor,
                             class_11683.class_11792 crumbling, int outlineColor) {
        log.add("part " + renderLayer + " alpha=" + (tintedColor >>> 24));
    }

    @Override
    public void method_73480(class_4587 matrices, class_811 displayContext, int light, int overlay,
                             int outlineColors, int[] tintLayers, List<class_777> quads, class_1921 renderLayer,
                             class_10444.class_10445 glintType) {
        // The quads' geometry, display context and glint type are dropped, keeping one alpha for
        // each tint layer and each quad's tint index.
        int[] alphas = Arrays.stream(tintLayers).map(tint -> tint >>> 24).toArray();
        int[] tintIndexes = quads.stream().mapToInt(class_777::comp_3722).toArray();
        log.add("item " + renderLayer + " alphas=" + Arrays.toString(alphas)
                + " quads=" + Arrays.toString(tintIndexes));
    }

    @Override
    public void method_73479(class_4587 matrices, float shadowRadius, List<class_10017.class_11680> shadowPieces) {
        log.add("shadow");
    }

    @Override
    public void method_73482(class_4587 matrices, class_243 nameLabelPos, int y, class_2561 label,
                             boolean notSneaking, int light, double squaredDistanceToCamera,
                             class_12075 cameraState) {
        log.add("label " + label.getString());
    }

    @Override
    public void method_73478(class_4587 matrices, float x, float y, class_5481 text, boolean dropShadow,
                             class_327.class_6415 layerType, int light, int color, int backgroundColor,
                             int outlineColor) {
        log.add("text");
    }

    @Override
    public void method_73488(class_4587 matrices, class_10017 state, Quaternionf rotation) {
        log.add("rotated state");
    }

    @Override
    public void method_73486(class_4587 matrices, class_10017.class_10018 leashData) {
        log.add("leash");
    }

    @Override
    public void method_73481(class_4587 matrices, class_2680 state, int light, int overlay, int outlineColor) {
        log.add("block");
    }

    @Override
    public void method_73485(class_4587 matrices, class_11791 state) {
        log.add("moving block");
    }

    @Override
    public void method_73484(class_4587 matrices, class_1921 renderLayer, class_1087 model, float r, float g,
                             float b, int light, int overlay, int outlineColor) {
        log.add("block model " + renderLayer);
    }

    @Override
    public void method_73483(class_4587 matrices, class_1921 renderLayer, class_11659.class_11660 customRenderer) {
        log.add("custom " + renderLayer);
    }

    @Override
    public void method_74315(class_11659.class_11947 customRenderer) {
        log.add("custom");
    }
}
