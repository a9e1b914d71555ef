// Stand-in for Minecraft's model (class_3879); not the real game.
package net.minecraft;

public class class_3879<S> {
}
