/*
 * Swaps the result of method_75966 at its return for TranslucentArmorRenderLayer's layer for the
 * same texture whenever the configured armor alpha is below 0.99.
 */
package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;
import com.sytetix.TranslucentArmorRenderLayer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the armor render layer returned by RenderLayers with an armor-translucent layer
 * for the same texture when currentArmorAlpha &lt; 0.99F.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_12249.class)
public abstract class RenderLayerMixin {

    /**
     * Injecting at RETURN lets the original method build its layer first, and cancellable is
     * required for setReturnValue to replace it.
     */
    @Inject(method = "method_75966", at = @At("RETURN"), cancellable = true)
    private static void redirectToTranslucent(class_2960 texture, CallbackInfoReturnable<class_1921> cir) {
        // The alpha is read on each call, so a changed setting applies on the next lookup.
        float alpha = SyteTixConfig.currentArmorAlpha.get();
        // A value such as 0.995 counts as opaque, so the original layer is returned unchanged.
        if (alpha < 0.99f) {
            cir.setReturnValue(TranslucentArmorRenderLayer.getArmorTranslucent(texture));
        }
    }
}
