package com.sytetix.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12247;
import net.minecraft.class_1921;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin accessor for class_1921 (RenderLayer) to access the private field_64013 (RenderSetup).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1921.class)
public interface RenderLayerAccessor {
    @Accessor("field_64013")
    class_12247 getRenderSetup();
}
