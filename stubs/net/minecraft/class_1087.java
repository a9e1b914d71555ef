// Stand-in for Minecraft's block state model (class_1087); not the real game.
package net.minecraft;

public class class_1087 {
}
