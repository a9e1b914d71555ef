// Stand-in for Minecraft's entity render state (class_10017); not the real game.
package net.minecraft;

public class class_10017 {
    public static class class_10018 {
    }

    public static class class_11680 {
    }
}
