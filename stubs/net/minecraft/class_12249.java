// Stand-in for Minecraft's render layers (class_12249); not the real game.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_12249 {
    private static final Map<String, class_1921> LAYERS = new ConcurrentHashMap<>();

    /** The armor layer. */
    public static class_1921 method_75966(class_2960 texture) {
        return layer("armor_cutout_no_cull", texture, false);
    }

    public static class_1921 method_75978(class_2960 texture) {
        return layer("armor_translucent", texture, true);
    }

    public static class_1921 method_76000(class_2960 texture) {
        return layer("item_entity_translucent_cull", texture, true);
    }

    /** One layer a kind and texture, its texture under "Sampler0". */
    public static class_1921 layer(String kind, class_2960 texture, boolean translucent) {
        return LAYERS.computeIfAbsent(kind + "(" + texture + ")", name -> new class_1921(name,
                new class_12247(Map.of("Sampler0", new class_12247.Texture(texture)), translucent)));
    }
}
