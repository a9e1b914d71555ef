/*
 * Static helper with no state that returns the render layer class_12249.method_75978 builds for
 * the given texture identifier.
 */
package com.sytetix;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class TranslucentArmorRenderLayer {

    public static class_1921 getArmorTranslucent(class_2960 texture) {
        return class_12249.method_75978(texture);
    }
}
