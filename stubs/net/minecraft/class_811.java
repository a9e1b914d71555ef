// Stand-in for Minecraft's item display context (class_811); not the real game.
package net.minecraft;

public class class_811 {
}
