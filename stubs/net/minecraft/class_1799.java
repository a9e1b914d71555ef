// Stand-in for Minecraft's item stack (class_1799): a texture and the item's layer; not the real game.
package net.minecraft;

public class class_1799 {
    public final class_2960 texture;
    public class_1921 layer;

    public class_1799(class_2960 texture) {
        this.texture = texture;
        this.layer = class_12249.layer("item_cutout", texture, false);
    }
}
