// Stand-in for Minecraft's render setup (class_12247); not the real game.
package net.minecraft;

import java.util.Map;

public class class_12247 {
    final Map<String, Texture> field_63987;
    final boolean field_63994;

    public class_12247(Map<String, Texture> textures, boolean translucent) {
        this.field_63987 = textures;
        this.field_63994 = translucent;
    }

    public record Texture(class_2960 location) {
    }
}
