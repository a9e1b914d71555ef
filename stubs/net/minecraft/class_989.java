// Stand-in for Minecraft's held item feature renderer (class_989); not the real game.
package net.minecraft;

public class class_989 extends class_3887 {
    /** The main-hand item in the main arm, the off-hand item in the other. */
    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10017 state,
                            float limbAngle, float limbDistance) {
        class_10426 armed = (class_10426) state;
        class_1306 offArm = armed.field_55307 == class_1306.field_6183 ? class_1306.LEFT : class_1306.field_6183;
        class_1799 main = armed.equipment.get(class_1304.MAINHAND);
        class_1799 off = armed.equipment.get(class_1304.OFFHAND);
        if (main != null) method_4192(armed, new class_10444(main), main, armed.field_55307, matrices, queue, light);
        if (off != null) method_4192(armed, new class_10444(off), off, offArm, matrices, queue, light);
    }

    /**
     * The arm is ignored here; Minecraft places the item by arm.
     */
    private void method_4192(class_10426 state, class_10444 itemState, class_1799 stack, class_1306 arm,
                             class_4587 matrices, class_11659 queue, int light) {
        itemState.render(matrices, queue, light);
    }
}
