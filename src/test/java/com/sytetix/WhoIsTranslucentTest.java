/*
 * Checks whose armor goes translucent: in SELF_ONLY only the client's player, in ALL_PLAYERS
 * others too. With combatDisable on, attacking a player or being hurt by one draws the client's
 * player opaque for combatDisableSeconds, while non-player entities leave it translucent. The
 * GenderArmorLayer parts follow chestplateAlpha.
 */
package com.sytetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.wildfire.render.GenderArmorLayer;

import java.util.List;

import net.minecraft.RecordingQueue;
import net.minecraft.class_10055;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WhoIsTranslucentTest {
    /**
     * 127 is helmetAlpha 0.5 from reset times 255, truncated; the opaque form is what full alpha
     * gives.
     */
    private static final String TRANSLUCENT_HELMET = "model armor_translucent(test:helmet) alpha=127";
    private static final String OPAQUE_HELMET = "model armor_cutout_no_cull(test:helmet) alpha=255";

    private final class_746 player = Game.CLIENT.field_1724;
    private final class_742 otherPlayer = new class_742();

    @BeforeEach
    void reset() {
        SyteTixConfig.resetAll();
        player.equipment.clear();
        player.equipment.put(class_1304.HEAD, Game.stack("helmet"));
        otherPlayer.equipment.put(class_1304.HEAD, Game.stack("helmet"));
        SyteTixConfig.helmetAlpha = 0.5f;
    }

    /**
     * The client's player is always the attacker, through interactionManager.method_2918.
     */
    private void attack(class_1309 target) {
        Game.CLIENT.interactionManager.method_2918(player, target);
    }

    @Test
    void onlyMeLeavesOtherPlayersAloneAndAllPlayersDoesNot() {
        assertEquals(List.of(TRANSLUCENT_HELMET), Game.render(player));
        // Same helmet, same alpha, but otherPlayer is not the client's player, so SELF_ONLY leaves
        // it opaque.
        assertEquals(List.of(OPAQUE_HELMET), Game.render(otherPlayer));
        SyteTixConfig.mode = SyteTixConfig.Mode.ALL_PLAYERS;
        assertEquals(List.of(TRANSLUCENT_HELMET), Game.render(otherPlayer));
    }

    @Test
    void attackingAPlayerWithPvpDisableOnBringsFullAlphaBack() {
        SyteTixConfig.combatDisable = true;
        // A plain class_1309 target is not a player, so nothing changes until otherPlayer is hit.
        attack(new class_1309());
        assertEquals(List.of(TRANSLUCENT_HELMET), Game.render(player));
        attack(otherPlayer);
        assertEquals(List.of(OPAQUE_HELMET), Game.render(player));
    }

    @Test
    void beingHurtByAPlayerWithPvpDisableOnBringsFullAlphaBack() {
        SyteTixConfig.combatDisable = true;
        player.hurtBy(new class_1309());
        assertEquals(List.of(TRANSLUCENT_HELMET), Game.render(player));
        player.hurtBy(new class_1657());
        assertEquals(List.of(OPAQUE_HELMET), Game.render(player));
    }

    @Test
    void pvpDisableEndsAfterItsSecondsAndDoesNothingWhenOff() throws Exception {
        // combatDisable is still off after resetAll, so this hit keeps the helmet translucent.
        attack(otherPlayer);
        assertEquals(List.of(TRANSLUCENT_HELMET), Game.render(player));
        SyteTixConfig.combatDisable = true;
        SyteTixConfig.combatDisableSeconds = 0.05f;
        attack(otherPlayer);
        assertEquals(List.of(OPAQUE_HELMET), Game.render(player));
        // 0.05 seconds is 50 ms; sleeping 100 ms with no tick restores translucency, so the window
        // is measured in real time.
        Thread.sleep(100);
        assertEquals(List.of(TRANSLUCENT_HELMET), Game.render(player));
    }

    @Test
    void genderArmorLayerIsDrawnAtTheChestplateAlpha() {
        player.equipment.clear();
        player.equipment.put(class_1304.CHEST, Game.stack("chestplate"));
        SyteTixConfig.chestplateAlpha = 0.5f;
        assertEquals(List.of("model armor_translucent(test:chestplate) alpha=127",
                "model armor_translucent(wildfire:breast_armor) alpha=127",
                "model armor_translucent(wildfire:armor_trim) alpha=127",
                "model armor_translucent(wildfire:glint) alpha=127"), Game.render(player));
        // At 0.0 nothing is submitted, neither the chestplate nor any layer part.
        SyteTixConfig.chestplateAlpha = 0.0f;
        assertEquals(List.of(), Game.render(player));
    }

    @Test
    void genderArmorLayerPartsAreCancelledAtChestplateAlphaZero() {
        class_10055 state = new class_10055();
        state.equipment.put(class_1304.CHEST, Game.stack("chestplate"));
        RecordingQueue queue = new RecordingQueue();
        // ALL_PLAYERS, so the result does not hinge on whether this bare state, its field_53528
        // left at 0, counts as the client's own player.
        SyteTixConfig.mode = SyteTixConfig.Mode.ALL_PLAYERS;
        SyteTixConfig.chestplateAlpha = 0.0f;
        new GenderArmorLayer().method_4199(new class_4587(), queue, 0, state, 0.0f, 0.0f);
        assertTrue(queue.log.isEmpty(), queue.log.toString());
    }
}
