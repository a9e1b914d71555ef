// Stand-in for Minecraft's screen (class_437); not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<Widget> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_25426() {
    }

    protected void method_41843() {
        widgets.clear();
        method_25426();
    }

    protected <T extends Widget> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (Widget widget : widgets) widget.render(context);
    }

    public void keyPressed(int key) {
        if (key == GLFW.GLFW_KEY_ESCAPE && method_25422()) field_22787.method_1507(null);
    }

    public void mouseClicked(double mouseX, double mouseY) {
        for (Widget widget : widgets) {
            // The first added widget whose box holds the point takes the click and gets only its
            // x, while the game's screen offers the click to each child until one accepts it.
            if (mouseX >= widget.x && mouseX < widget.x + widget.width
                    && mouseY >= widget.y && mouseY < widget.y + widget.height) {
                widget.onClick(mouseX);
                return;
            }
        }
    }

    /** Clicks the widget whose message starts with the prefix, at a fraction of its width. */
    public void click(String messagePrefix, double fraction) {
        for (Widget widget : widgets) {
            if (widget.getMessage().getString().startsWith(messagePrefix)) {
                mouseClicked(widget.x + fraction * widget.width, widget.y + widget.height / 2.0);
                return;
            }
        }
        throw new IllegalArgumentException("No widget shows " + messagePrefix);
    }
}
