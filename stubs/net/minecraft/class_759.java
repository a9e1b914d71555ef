// Stand-in for Minecraft's first-person held item renderer (class_759); not the real game.
package net.minecraft;

public class class_759 {
    private static final int FULL_BRIGHT = 0xF000F0;

    public void renderHands(class_742 player, class_11659 queue) {
        class_1799 main = player.equipment.get(class_1304.MAINHAND);
        class_1799 off = player.equipment.get(class_1304.OFFHAND);
        if (main != null) method_3228(player, 1.0f, 0.0f, class_1268.field_5808, 0.0f, main, 0.0f, new class_4587(), queue, FULL_BRIGHT);
        if (off != null) method_3228(player, 1.0f, 0.0f, class_1268.OFF_HAND, 0.0f, off, 0.0f, new class_4587(), queue, FULL_BRIGHT);
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
                             class_1799 item, float equipProgress, class_4587 matrices, class_11659 queue, int light) {
        // Hand, swing and equip progress are ignored here; the game moves the item by them.
        new class_10444(item).render(matrices, queue, light);
    }
}
