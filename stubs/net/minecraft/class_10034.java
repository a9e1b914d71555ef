// Stand-in for Minecraft's biped entity render state (class_10034); not the real game.
package net.minecraft;

public class class_10034 extends class_10426 {
}
