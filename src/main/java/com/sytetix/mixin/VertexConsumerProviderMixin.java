package com.sytetix.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Empty mixin on VertexConsumerProvider.Immediate; it adds no behaviour.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_4597.class_4598.class)
public abstract class VertexConsumerProviderMixin {
}
