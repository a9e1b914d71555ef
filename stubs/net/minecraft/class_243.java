// Stand-in for Minecraft's 3D vector (class_243); not the real game.
package net.minecraft;

public class class_243 {
}
