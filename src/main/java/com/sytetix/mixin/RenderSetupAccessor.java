/*
 * Mixin generates getters for two private fields of class_12247: a string-keyed texture map and a
 * translucency flag.
 */
package com.sytetix.mixin;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12247;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin accessor for class_12247 (RenderSetup) to access private fields.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_12247.class)
public interface RenderSetupAccessor {
    /**
     * The wildcard value type lets callers read entries but not put new ones.
     */
    @Accessor("field_63987")
    Map<String, ?> getTextures();
    
    @Accessor("field_63994")
    boolean isTranslucent();
}
