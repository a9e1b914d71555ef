// Stand-in for Minecraft's item render state (class_10444); not the real game.
package net.minecraft;

import java.util.List;

public class class_10444 {
    private final class_1799 stack;

    public class_10444(class_1799 stack) {
        this.stack = stack;
    }

    /** Submits the item's model: one tinted and one untinted quad, with one tint layer. */
    public void render(class_4587 matrices, class_11659 queue, int light) {
        List<class_777> quads = List.of(quad(0), quad(-1));
        queue.method_73480(matrices, null, light, 0, 0, new int[] {0xFF3366CC}, quads, stack.layer,
                class_10445.NONE);
    }

    private static class_777 quad(int tintIndex) {
        return new class_777(null, null, null, null, null, null, null, null, tintIndex, null, null, null, null);
    }

    public enum class_10445 { NONE }
}
