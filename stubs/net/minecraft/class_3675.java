// Stand-in for Minecraft's input utilities (class_3675); not the real game.
package net.minecraft;

public class class_3675 {
    /** field_1668 is a keyboard key. */
    public enum class_307 { field_1668 }
}
