package com.sytetix;

import com.sytetix.mixin.RenderLayerAccessor;
import com.sytetix.mixin.RenderSetupAccessor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12247;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

/**
 * Converts opaque RenderLayers to translucent ones by reading their texture
 * and building a translucent layer for the same texture.
 */
@Environment(EnvType.CLIENT)
public class TranslucentItemRenderLayer {

    private static final Map<CacheKey, class_1921> CACHE = new ConcurrentHashMap<>();

    @Environment(EnvType.CLIENT)
    private record CacheKey(class_1921 layer, boolean isTrim) {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CacheKey other)) return false;
            return this.isTrim == other.isTrim && this.layer == other.layer;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(layer) * 31 + Boolean.hashCode(isTrim);
        }
    }

    /**
     * Creates a translucent version of the given opaque RenderLayer.
     *
     * @param original the opaque RenderLayer to convert
     * @return a translucent equivalent, or the original if already translucent
     */
    public static class_1921 makeTranslucent(class_1921 original) {
        return makeTranslucent(original, false);
    }

    /**
     * Creates a translucent version of the given opaque RenderLayer.
     *
     * @param original the opaque RenderLayer to convert
     * @param isTrim   if true, used for armor trim context
     * @return a translucent equivalent, or the original if already translucent
     *         or its texture cannot be found
     */
    public static class_1921 makeTranslucent(class_1921 original, boolean isTrim) {
        if (original.method_60894()) {
            return original;
        }

        CacheKey key = new CacheKey(original, isTrim);
        return CACHE.computeIfAbsent(key, cacheKey ->
                computeTranslucent(cacheKey.layer, cacheKey.isTrim));
    }

    private static class_1921 computeTranslucent(class_1921 original, boolean isTrim) {
        class_2960 texture = extractTexture(original);

        if (texture == null) {
            return original;
        }

        // Armor and trim layers get one translucent layer type, everything else another.
        String layerStr = original.toString();
        if (layerStr.contains("armor") || isTrim) {
            return class_12249.method_75978(texture);
        } else {
            return class_12249.method_76000(texture);
        }
    }

    /**
     * Extracts the texture identifier from a RenderLayer.
     * Uses RenderLayerAccessor to get the render setup, then RenderSetupAccessor
     * to get its texture map.
     */
    private static class_2960 extractTexture(class_1921 layer) {
        try {
            // Use accessor mixins to get around private fields
            class_12247 setup = ((RenderLayerAccessor) layer).getRenderSetup();
            Map<String, ?> textures = ((RenderSetupAccessor) setup).getTextures();

            if (textures == null || textures.isEmpty()) {
                return null;
            }

            // Prefer "Sampler0", otherwise take the first texture entry
            Object spec = textures.get("Sampler0");
            if (spec == null) {
                spec = textures.values().iterator().next();
            }

            // Call location() on the texture entry
            try {
                Method m = spec.getClass().getMethod("location");
                return (class_2960) m.invoke(spec);
            } catch (NoSuchMethodException e1) {
                // Try other accessor methods
                for (Method m : spec.getClass().getMethods()) {
                    if (m.getParameterCount() == 0
                            && class_2960.class.isAssignableFrom(m.getReturnType())) {
                        Object result = m.invoke(spec);
                        if (result instanceof class_2960 id) {
                            return id;
                        }
                    }
                }

                for (Field f : spec.getClass().getDeclaredFields()) {
                    if (class_2960.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        Object result = f.get(spec);
                        if (result instanceof class_2960 id) {
                            return id;
                        }
                    }
                }
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
