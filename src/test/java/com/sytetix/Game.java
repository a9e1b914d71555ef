/*
 * Shared fixtures: one client for every test, item stacks in the test namespace, and a player
 * render returning the recorded draw log.
 */
package com.sytetix;

import java.util.List;

import net.minecraft.RecordingQueue;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/** The one stand-in client of the test run, as the game has one. */
final class Game {
    /**
     * Falls back to a new client only when method_1551 gives null.
     */
    static final class_310 CLIENT = class_310.method_1551() != null ? class_310.method_1551() : new class_310();

    static class_1799 stack(String path) {
        return new class_1799(class_2960.method_60655("test", path));
    }

    static List<String> render(class_1309 entity) {
        RecordingQueue queue = new RecordingQueue();
        CLIENT.playerRenderer.render(entity, queue);
        return queue.log;
    }
}
