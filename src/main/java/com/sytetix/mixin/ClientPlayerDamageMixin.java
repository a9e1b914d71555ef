package com.sytetix.mixin;

import com.sytetix.SyteTixConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Detects when the client player is hurt by a player and disables armor
 * transparency for a cooldown period.
 *
 * Only triggers when:
 * - The client player is being hurt
 * - The attacker is a player
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class ClientPlayerDamageMixin {

	@Inject(
			method = "method_5879",
			at = @At("HEAD")
	)
	private void onDamage(float yaw, CallbackInfo ci) {
		// Only care about the client's own player
		if (!((Object) this instanceof class_746 player)) {
			return;
		}

		// Check if hurt by a player
		if (player.method_6065() instanceof class_1657) {
			SyteTixConfig.triggerCombatDisable();
		}
	}

}
