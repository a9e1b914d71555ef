// Stand-in for Minecraft's ordered text (class_5481); not the real game.
package net.minecraft;

public class class_5481 {
}
