// Stand-in for the Wildfire Gender mod's armor layer; not the real mod.
package com.wildfire.render;

import net.minecraft.class_10017;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_1304;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_3887;
import net.minecraft.class_4587;

/** Over a worn chestplate: the breast armor, its trim and its glint, each one model. */
public class GenderArmorLayer extends class_3887 {
    private final class_3879<class_10034> model = new class_3879<>();

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10017 state,
                            float limbAngle, float limbDistance) {
        class_10034 biped = (class_10034) state;
        if (biped.equipment.get(class_1304.CHEST) == null) return;
        renderBreastArmor(matrices, queue, light, biped);
        renderArmorTrim(matrices, queue, light, biped);
        renderGlint(matrices, queue, light, biped);
    }

    private void renderBreastArmor(class_4587 matrices, class_11659 queue, int light, class_10034 state) {
        submit(matrices, queue, light, state, "breast_armor");
    }

    private void renderArmorTrim(class_4587 matrices, class_11659 queue, int light, class_10034 state) {
        submit(matrices, queue, light, state, "armor_trim");
    }

    private void renderGlint(class_4587 matrices, class_11659 queue, int light, class_10034 state) {
        submit(matrices, queue, light, state, "glint");
    }

    private void submit(class_4587 matrices, class_11659 queue, int light, class_10034 state, String part) {
        queue.method_73490(model, state, matrices, class_12249.method_75966(class_2960.method_60655("wildfire", part)),
                light, 0, 0xFFFFFFFF, null, 0, null);
    }
}
