// Stand-in for Minecraft's living entity render state (class_10042); not the real game.
package net.minecraft;

public class class_10042 extends class_10017 {
}
