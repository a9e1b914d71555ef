// Stand-in for Minecraft's feature renderer (class_3887); not the real game.
package net.minecraft;

public abstract class class_3887 {
    public abstract void method_4199(class_4587 matrices, class_11659 queue, int light, class_10017 state,
                                     float limbAngle, float limbDistance);
}
