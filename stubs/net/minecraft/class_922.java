// Stand-in for Minecraft's living entity renderer (class_922), used for players; not the real game.
package net.minecraft;

import java.util.List;

public class class_922 {
    private static final int FULL_BRIGHT = 0xF000F0;

    private final List<class_3887> features;

    public class_922(List<class_3887> features) {
        this.features = features;
    }

    /** Makes the entity's render state and renders it into the queue. */
    public void render(class_1309 entity, class_11659 queue) {
        class_10055 state = new class_10055();
        state.field_53528 = entity.method_5628();
        state.equipment.putAll(entity.equipment);
        state.field_55307 = entity.mainArm;
        method_4054(state, new class_4587(), queue, new class_12075());
    }

    /**
     * Runs only the features; Minecraft also renders the entity's model.
     */
    public void method_4054(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        for (class_3887 feature : features) {
            feature.method_4199(matrices, queue, FULL_BRIGHT, state, 0.0f, 0.0f);
        }
    }
}
