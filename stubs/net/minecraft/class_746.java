// Stand-in for Minecraft's local player (class_746); not the real game.
package net.minecraft;

public class class_746 extends class_742 {
}
