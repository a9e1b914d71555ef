// Stand-in for Minecraft's player entity (class_1657); not the real game.
package net.minecraft;

public class class_1657 extends class_1309 {
}
