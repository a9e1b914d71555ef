// Stand-in for Minecraft's matrix stack (class_4587); not the real game.
package net.minecraft;

public class class_4587 {
}
