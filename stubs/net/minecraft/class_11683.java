// Stand-in for Minecraft's block breaking overlay (class_11683); not the real game.
package net.minecraft;

public class class_11683 {
    public static class class_11792 {
    }
}
