// Stand-in for Minecraft's moving block render state (class_11791); not the real game.
package net.minecraft;

public class class_11791 {
}
