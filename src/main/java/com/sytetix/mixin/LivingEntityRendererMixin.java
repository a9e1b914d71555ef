package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;
import com.sytetix.TranslucentRenderCommandQueue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_310;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin on LivingEntityRenderer that marks when rendering the local player and
 * renders GenderArmorLayer through a translucent render queue.
 *
 * renderingSelf is set to true only for the local player's own model.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

    @Unique
    private static final String GENDER_ARMOR_LAYER = "com.wildfire.render.GenderArmorLayer";

    @Unique
    private static Boolean genderArmorLayerExists = null;

    @Unique
    private static Class<?> genderArmorLayerClass = null;

    /**
     * Set renderingSelf at the start of render, based on whether this is the local player.
     */
    @Inject(method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("HEAD"))
    private void setRenderingSelf(class_10042 state, class_4587 matrices, class_11659 queue,
                                   class_12075 camera, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Non-player render states and frames with no local player both yield false.
        boolean isSelf = client.field_1724 != null && (Object) state instanceof class_10055 playerState && isLocalPlayerState(playerState, client);
        SyteTixConfig.renderingSelf.set(isSelf);
    }

    /**
     * Clear renderingSelf at end of render.
     */
    @Inject(method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("RETURN"))
    private void clearRenderingSelf(class_10042 state, class_4587 matrices, class_11659 queue,
                                     class_12075 camera, CallbackInfo ci) {
        // Reset at every return so the next entity rendered on this thread does not inherit true.
        SyteTixConfig.renderingSelf.set(false);
    }

    /**
     * Intercept every feature render call; GenderArmorLayer gets its render queue wrapped
     * with TranslucentRenderCommandQueue so all draw commands use translucent layers.
     *
     * The feature parameter is typed as class_3887 (the base class) and we cast to Object internally.
     */
    @Redirect(
        method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3887;method_4199(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10017;FF)V")
    )
    private void redirectFeatureRender(class_3887 feature, class_4587 matrices, class_11659 queue, int light, class_10017 state, float limbAngle, float limbDistance) {
        if (SyteTixConfig.shouldApplyTransparency() && isGenderArmorLayer(feature)) {
            // Combat-disabled forces full opacity, which falls through to the plain render below.
            float alpha = SyteTixConfig.chestplateAlpha;
            if (SyteTixConfig.isCombatDisabled()) alpha = 1.0f;

            // If queue-level alpha <= 0.01, skip rendering entirely
            if (alpha <= 0.01f) return;

            // If queue-level alpha < 0.99, set ThreadLocals for RenderLayerMixin to pick up
            if (alpha < 0.99f) {
                // Set just before the wrapped render and reset right after, so only this layer's
                // draw calls see the reduced alpha.
                SyteTixConfig.currentArmorAlpha.set(alpha);
                SyteTixConfig.genderRenderAlpha.set(alpha);
                class_11659 wrapped = new TranslucentRenderCommandQueue(queue, alpha);
                feature.method_4199(matrices, wrapped, light, state, limbAngle, limbDistance);
                SyteTixConfig.currentArmorAlpha.set(1.0f);
                // -1.0 is the reset value for genderRenderAlpha, unlike 1.0 for currentArmorAlpha.
                SyteTixConfig.genderRenderAlpha.set(-1.0f);
                return;
            }
        }
        // Other features, and gender armor with alpha at or above 0.99, render unchanged through
        // the original queue.
        feature.method_4199(matrices, queue, light, state, limbAngle, limbDistance);
    }

    @Unique
    private static boolean isLocalPlayerState(class_10055 playerState, class_310 client) {
        if (client.field_1724 == null) return false;
        // Equal ids mean the state belongs to the local player.
        return playerState.field_53528 == client.field_1724.method_5628();
    }

    @Unique
    private static boolean isGenderArmorLayer(Object feature) {
        // The class is looked up once by name, so the mod loads without it; a missing class caches
        // false and is never retried.
        if (genderArmorLayerExists == null) {
            try {
                genderArmorLayerClass = Class.forName(GENDER_ARMOR_LAYER);
                genderArmorLayerExists = true;
            } catch (ClassNotFoundException e) {
                genderArmorLayerExists = false;
            }
        }
        if (!genderArmorLayerExists) return false;
        // isInstance also matches subclasses of the layer.
        return genderArmorLayerClass.isInstance(feature);
    }
}
