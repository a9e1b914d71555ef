// Stand-in for Minecraft's model part (class_630); not the real game.
package net.minecraft;

public class class_630 {
}
