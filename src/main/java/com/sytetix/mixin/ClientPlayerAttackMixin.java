package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Detects when the player attacks another player and disables armor
 * transparency for a cooldown period.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public abstract class ClientPlayerAttackMixin {

	/**
	 * Inject into the attack method. If the target is a player, trigger the combat
	 * disable cooldown.
	 */
	@Inject(
			method = "method_2918",
			at = @At("HEAD")
	)
	private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
		if (target instanceof class_1657) {
			SyteTixConfig.triggerCombatDisable();
		}
	}

}
