// Stand-in for Minecraft's client-side player (class_742); not the real game.
package net.minecraft;

public class class_742 extends class_1657 {
}
