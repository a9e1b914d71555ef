// Stand-in for Minecraft's text renderer (class_327); not the real game.
package net.minecraft;

public class class_327 {
    public enum class_6415 { NORMAL }
}
