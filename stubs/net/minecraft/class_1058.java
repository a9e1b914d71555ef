// Stand-in for Minecraft's sprite (class_1058); not the real game.
package net.minecraft;

public class class_1058 {
}
