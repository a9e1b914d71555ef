// Stand-in for Minecraft's inventory screen (class_490): only its entity preview; not the real game.
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size,
                                   float scale, float mouseX, float mouseY, class_1309 entity) {
        context.drawn.add("entity " + entity.method_5628() + " in " + x1 + "," + y1 + " " + x2 + "," + y2);
    }
}
