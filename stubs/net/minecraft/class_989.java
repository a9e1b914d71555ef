// Stand-in for Minecraft's held item feature renderer (class_989); not the real game.
package net.minecraft;

public class class_989 extends class_3887 {
    /** The main-hand item in the right arm, the off-hand item in the left. */
    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10017 state,
                            float limbAngle, float limbDistance) {
        class_10426 armed = (class_10426) state;
        class_1799 right = armed.equipment.get(class_1304.MAINHAND);
        class_1799 left = armed.equipment.get(class_1304.OFFHAND);
        if (right != null) method_4192(armed, new class_10444(right), right, class_1306.field_6183, matrices, queue, light);
        if (left != null) method_4192(armed, new class_10444(left), left, class_1306.LEFT, matrices, queue, light);
    }

    private void method_4192(class_10426 state, class_10444 itemState, class_1799 stack, class_1306 arm,
                             class_4587 matrices, class_11659 queue, int light) {
        itemState.render(matrices, queue, light);
    }
}
