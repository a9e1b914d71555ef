// Stand-in for Minecraft's clickable widget, which the mod does not name; not the real game.
package net.minecraft;

public abstract class Widget {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private class_2561 message;

    protected Widget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public abstract void onClick(double mouseX);

    public void render(class_332 context) {
        // Draws just the centred message; the game's widgets also draw a background.
        context.method_27534(null, message, x + width / 2, y, 0xFFFFFFFF);
    }
}
