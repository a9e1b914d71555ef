package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to prevent rendering of breast armor, its trim and glint from
 * com.wildfire.render.GenderArmorLayer when the chestplate is fully
 * transparent, so they don't show up on their own.
 *
 * If the class or a method doesn't exist (mod not installed), this mixin is
 * harmless (@Pseudo and require=0 on all injections).
 */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "com/wildfire/render/GenderArmorLayer", remap = false)
public abstract class GenderArmorLayerMixin {

	/**
	 * require = 0 lets each injection be skipped when its target method is absent, instead of
	 * failing the mixin. All three handlers apply the same rule.
	 */
	@Inject(
			method = "renderBreastArmor",
			at = @At("HEAD"),
			cancellable = true,
			remap = false,
			require = 0
	)
	private void syteTix$cancelBreastArmor(CallbackInfo ci) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return;
		}
		float alpha = SyteTixConfig.chestplateAlpha;
		// With combat disabled, alpha is treated as fully opaque, so nothing is cancelled.
		if (SyteTixConfig.isCombatDisabled()) {
			alpha = 1.0f;
		}
		// An alpha at or below 0.01 counts as invisible. Cancelling at HEAD skips this part
		// entirely, rather than drawing it near-transparent.
		if (alpha <= 0.01f) {
			ci.cancel();
		}
	}

	@Inject(
			method = "renderArmorTrim",
			at = @At("HEAD"),
			cancellable = true,
			remap = false,
			require = 0
	)
	private void syteTix$cancelArmorTrim(CallbackInfo ci) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return;
		}
		float alpha = SyteTixConfig.chestplateAlpha;
		if (SyteTixConfig.isCombatDisabled()) {
			alpha = 1.0f;
		}
		if (alpha <= 0.01f) {
			ci.cancel();
		}
	}

	@Inject(
			method = "renderGlint",
			at = @At("HEAD"),
			cancellable = true,
			remap = false,
			require = 0
	)
	private void syteTix$cancelGlint(CallbackInfo ci) {
		if (!SyteTixConfig.shouldApplyTransparency()) {
			return;
		}
		float alpha = SyteTixConfig.chestplateAlpha;
		if (SyteTixConfig.isCombatDisabled()) {
			alpha = 1.0f;
		}
		if (alpha <= 0.01f) {
			ci.cancel();
		}
	}

}
