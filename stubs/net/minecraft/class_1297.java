// Stand-in for Minecraft's entity (class_1297); not the real game.
package net.minecraft;

public class class_1297 {
    private static int nextId;

    private final int id = ++nextId;

    public int method_5628() {
        return id;
    }
}
