/*
 * Hides or fades the item drawn in each hand of a rendered entity, using the per-hand alphas from
 * SyteTixConfig. Both hooks run at the head of method_4192. The first cancels the whole call when
 * the hand's alpha is 0.01 or less. The second swaps the queue argument for a
 * TranslucentRenderCommandQueue when alpha is below 0.99. Both hooks leave rendering alone when
 * shouldApplyTransparency is false, and both treat a combat disable as full opacity.
 */
package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;
import com.sytetix.TranslucentRenderCommandQueue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10426;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to wrap the render queue for held item rendering with translucent conversion.
 * The queue is the 6th parameter of method_4192.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_989.class)
public abstract class HeldItemFeatureRendererMixin {

	/**
	 * Cancel held item rendering if the corresponding hand is fully transparent.
	 */
	@Inject(method = "method_4192", at = @At("HEAD"), cancellable = true)
	private void onRenderItem(
			class_10426 entityRenderState,
			class_10444 itemRenderState,
			class_1799 itemStack,
			class_1306 arm,
			class_4587 matrices,
			class_11659 queue,
			int light,
			CallbackInfo ci
	) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return;
		}

		// Any arm that doesn't equal field_55307 reads offHandAlpha.
		boolean isMainHand = arm == entityRenderState.field_55307;
		float alpha = isMainHand
				? SyteTixConfig.mainHandAlpha
				: SyteTixConfig.offHandAlpha;
		if (SyteTixConfig.isCombatDisabled()) {
			alpha = 1.0f;
		}

		// The cutoff is 0.01 rather than exactly zero, so an alpha of 0.005 still removes the item
		// entirely.
		if (alpha <= 0.01f) {
			ci.cancel();
		}
	}

	/**
	 * Wrap the render queue to intercept RenderLayer calls.
	 */
	@ModifyVariable(method = "method_4192", at = @At("HEAD"), argsOnly = true, ordinal = 0)
	private class_11659 wrapQueue(
			class_11659 original,
			class_10426 entityRenderState,
			class_10444 itemRenderState,
			class_1799 itemStack,
			class_1306 arm,
			class_4587 matrices,
			class_11659 queue,
			int light
	) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return original;
		}

		// Returning the unwrapped queue here matches the forced 1.0 alpha in onRenderItem, so the
		// item is drawn fully opaque during combat.
		if (SyteTixConfig.isCombatDisabled()) {
			return original;
		}

		boolean isMainHand = arm == entityRenderState.field_55307;
		float alpha = isMainHand
				? SyteTixConfig.mainHandAlpha
				: SyteTixConfig.offHandAlpha;

		// An alpha of 0.995 keeps the original queue, since scaling would only turn tint alpha 255
		// into 253.
		if (alpha < 0.99f) {
			return new TranslucentRenderCommandQueue(original, alpha);
		}

		return original;
	}

}
