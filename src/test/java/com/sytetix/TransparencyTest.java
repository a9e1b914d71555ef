/*
 * Renders the client's player through Game.render or the held item renderer and checks that each
 * armor piece and held item is drawn with the alpha of its own slot. A piece is skipped at near
 * zero, opaque at near one, and switched to a translucent layer in between.
 */
package com.sytetix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.RecordingQueue;
import net.minecraft.class_12249;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TransparencyTest {
    private final class_746 player = Game.CLIENT.field_1724;

    /**
     * Shared player; a test here switches its main arm, so both equipment and arm are reset.
     */
    @BeforeEach
    void reset() {
        SyteTixConfig.resetAll();
        player.equipment.clear();
        player.mainArm = class_1306.field_6183;
    }

    private void wearArmor() {
        player.equipment.put(class_1304.HEAD, Game.stack("helmet"));
        player.equipment.put(class_1304.LEGS, Game.stack("leggings"));
        player.equipment.put(class_1304.FEET, Game.stack("boots"));
    }

    private void holdItems() {
        player.equipment.put(class_1304.MAINHAND, Game.stack("sword"));
        player.equipment.put(class_1304.OFFHAND, Game.stack("shield"));
    }

    @Test
    void eachArmorPieceIsDrawnWithItsSlotsAlpha() {
        wearArmor();
        SyteTixConfig.helmetAlpha = 0.5f;
        SyteTixConfig.bootsAlpha = 0.0f;
        // 0.5 gives alpha 127 (0.5 × 255 = 127.5, truncated) on a translucent layer; boots at 0.0
        // are left out entirely; leggings keep the default 1.0 and stay cutout at 255.
        assertEquals(List.of("model armor_translucent(test:helmet) alpha=127",
                "model armor_cutout_no_cull(test:leggings) alpha=255"), Game.render(player));
    }

    @Test
    void armorAlphaBoundsAtOneHundredthAndNinetyNineHundredths() {
        wearArmor();
        SyteTixConfig.helmetAlpha = 0.01f;
        SyteTixConfig.leggingsAlpha = 0.99f;
        SyteTixConfig.bootsAlpha = 0.98f;
        // 0.01 counts as hidden, so no helmet; 0.99 counts as full, so cutout at 255; 0.98 stays
        // translucent at 249 (0.98 × 255 = 249.9, truncated).
        assertEquals(List.of("model armor_cutout_no_cull(test:leggings) alpha=255",
                "model armor_translucent(test:boots) alpha=249"), Game.render(player));
    }

    @Test
    void thirdPersonItemsAreDrawnWithTheirHandsAlpha() {
        holdItems();
        SyteTixConfig.mainHandAlpha = 0.5f;
        SyteTixConfig.offHandAlpha = 0.0f;
        assertEquals(List.of("item item_entity_translucent_cull(test:sword) alphas=[127, 127] quads=[0, 1]"),
                Game.render(player));

        // With the left arm as main, the sword still takes mainHandAlpha: alpha follows main or
        // off hand, not left or right.
        player.mainArm = class_1306.LEFT;
        assertEquals(List.of("item item_entity_translucent_cull(test:sword) alphas=[127, 127] quads=[0, 1]"),
                Game.render(player));
    }

    @Test
    void firstPersonItemsAreDrawnWithTheirHandsAlpha() {
        holdItems();
        SyteTixConfig.mainHandAlpha = 0.0f;
        SyteTixConfig.offHandAlpha = 0.5f;
        RecordingQueue queue = new RecordingQueue();
        Game.CLIENT.heldItemRenderer.renderHands(player, queue);
        assertEquals(List.of("item item_entity_translucent_cull(test:shield) alphas=[127, 127] quads=[0, 1]"),
                queue.log);
    }

    @Test
    void anItemLayerThatIsAlreadyTranslucentIsKept() {
        class_1799 glass = Game.stack("glass");
        // Already translucent, so the layer is kept and only the alpha changes.
        glass.layer = class_12249.layer("item_translucent", class_2960.method_60655("test", "glass"), true);
        player.equipment.put(class_1304.MAINHAND, glass);
        SyteTixConfig.mainHandAlpha = 0.5f;
        assertEquals(List.of("item item_translucent(test:glass) alphas=[127, 127] quads=[0, 1]"),
                Game.render(player));
    }
}
