// Stand-in for Minecraft's armor feature renderer (class_970); not the real game.
package net.minecraft;

public class class_970 extends class_3887 {
    private static final class_1304[] ARMOR = {class_1304.HEAD, class_1304.CHEST, class_1304.LEGS, class_1304.FEET};

    private final class_3879<class_10034> model = new class_3879<>();

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10017 state,
                            float limbAngle, float limbDistance) {
        class_10034 biped = (class_10034) state;
        for (class_1304 slot : ARMOR) {
            class_1799 stack = biped.equipment.get(slot);
            if (stack != null) method_4169(matrices, queue, stack, slot, light, biped);
        }
    }

    /** Draws one worn piece with the armor layer of its texture and a white tint. */
    private void method_4169(class_4587 matrices, class_11659 queue, class_1799 stack, class_1304 slot,
                             int light, class_10034 state) {
        class_1921 layer = class_12249.method_75966(stack.texture);
        queue.method_73529(0).method_73490(model, state, matrices, layer, light, 0, 0xFFFFFFFF, null, 0, null);
    }
}
