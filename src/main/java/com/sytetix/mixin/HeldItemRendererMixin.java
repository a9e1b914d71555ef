package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;
import com.sytetix.TranslucentRenderCommandQueue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to intercept first-person held item rendering.
 *
 * Targets: class_759.method_3228
 *          Signature: (class_742 player, float tickDelta, float pitch,
 *                      class_1268 hand, float swingProgress, class_1799 item,
 *                      float equipProgress, class_4587 matrices,
 *                      class_11659 queue, int light)
 *
 * Handles both main-hand and off-hand first-person item rendering.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

	/**
	 * Inject into the first-person item rendering method to cancel rendering
	 * if the corresponding hand is fully transparent.
	 */
	@Inject(
			method = "method_3228",
			at = @At("HEAD"),
			cancellable = true
	)
	private void onRenderFirstPersonItem(
			class_742 player,
			float tickDelta,
			float pitch,
			class_1268 hand,
			float swingProgress,
			class_1799 item,
			float equipProgress,
			class_4587 matrices,
			class_11659 queue,
			int light,
			CallbackInfo ci
	) {
		if (SyteTixConfig.isCombatDisabled()) {
			return;
		}

		// Determine alpha based on hand
		boolean isMainHand = hand == class_1268.field_5808;
		float alpha = isMainHand
				? SyteTixConfig.mainHandAlpha
				: SyteTixConfig.offHandAlpha;
		// If alpha is 0 (fully invisible), skip rendering entirely
		if (alpha <= 0.01f) {
			ci.cancel();
		}
	}

	/**
	 * Wrap the render queue to intercept RenderLayer calls for the item
	 * held in each hand. Uses argsOnly with ordinal to target the 9th param.
	 */
	@ModifyVariable(
			method = "method_3228",
			at = @At("HEAD"),
			argsOnly = true,
			ordinal = 0
	)
	private class_11659 wrapFirstPersonQueue(
			class_11659 original,
			class_742 player,
			float tickDelta,
			float pitch,
			class_1268 hand,
			float swingProgress,
			class_1799 item,
			float equipProgress,
			class_4587 matrices,
			class_11659 queue,
			int light
	) {
		if (SyteTixConfig.isCombatDisabled()) {
			return original;
		}

		boolean isMainHand = hand == class_1268.field_5808;
		float alpha = isMainHand
				? SyteTixConfig.mainHandAlpha
				: SyteTixConfig.offHandAlpha;

		if (alpha < 0.99f) {
			return new TranslucentRenderCommandQueue(original, alpha);
		}

		return original;
	}

}
