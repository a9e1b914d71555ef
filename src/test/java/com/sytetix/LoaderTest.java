/*
 * Checks that class_12249.method_75966 reads SyteTixConfig.currentArmorAlpha: 0.5 yields
 * armor_translucent for the texture, 1.0 yields armor_cutout_no_cull.
 */
package com.sytetix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_12249;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class LoaderTest {
    @Test
    void renderLayerMixinIsLive() {
        class_2960 texture = class_2960.method_60655("test", "helmet");
        try {
            SyteTixConfig.currentArmorAlpha.set(0.5f);
            assertEquals("armor_translucent(test:helmet)", class_12249.method_75966(texture).toString());
            SyteTixConfig.currentArmorAlpha.set(1.0f);
            assertEquals("armor_cutout_no_cull(test:helmet)", class_12249.method_75966(texture).toString());
        } finally {
            SyteTixConfig.currentArmorAlpha.set(1.0f);
        }
    }
}
