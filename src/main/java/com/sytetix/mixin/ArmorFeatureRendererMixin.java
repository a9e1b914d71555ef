package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;
import com.sytetix.TranslucentRenderCommandQueue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to wrap the render queue for armor rendering with translucent conversion.
 * The queue is the second parameter of method_4169.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public abstract class ArmorFeatureRendererMixin {

	@Inject(method = "method_4169", at = @At("HEAD"), cancellable = true)
	private void onRenderArmor(class_4587 matrices, class_11659 queue, class_1799 stack,
			class_1304 slot, int light, class_10034 state, CallbackInfo ci) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return;
		}

		int slotIndex = slot.method_5927();
		float alpha = SyteTixConfig.getAlphaForSlot(slotIndex);

		// If alpha is 0 (fully invisible), skip rendering entirely
		if (alpha <= 0.01f) {
			ci.cancel();
			return;
		}

		// Store alpha & glint for the armor piece being rendered
		SyteTixConfig.currentArmorAlpha.set(alpha);
		SyteTixConfig.currentArmorGlint.set(
				SyteTixConfig.getGlintForSlot(slotIndex));
	}

	@Inject(method = "method_4169", at = @At("RETURN"))
	private void onRenderArmorReturn(class_4587 matrices, class_11659 queue, class_1799 stack,
			class_1304 slot, int light, class_10034 state, CallbackInfo ci) {
		// Reset armor alpha and glint after rendering is complete
		SyteTixConfig.currentArmorAlpha.set(1.0f);
		SyteTixConfig.currentArmorGlint.set(true);
	}

	/**
	 * Wrap the render queue to intercept submit calls and convert RenderLayers
	 * to translucent versions with modified tint alpha.
	 */
	@ModifyVariable(method = "method_4169", at = @At("HEAD"), argsOnly = true, ordinal = 0)
	private class_11659 wrapQueue(
			class_11659 original,
			class_4587 matrices,
			class_11659 queue,
			class_1799 stack,
			class_1304 slot,
			int light,
			class_10034 state
	) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return original;
		}

		int slotIndex = slot.method_5927();
		float alpha = SyteTixConfig.getAlphaForSlot(slotIndex);

		if (alpha < 0.99f) {
			return new TranslucentRenderCommandQueue(original, alpha);
		}

		return original;
	}

}
