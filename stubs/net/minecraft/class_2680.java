// Stand-in for Minecraft's block state (class_2680); not the real game.
package net.minecraft;

public class class_2680 {
}
