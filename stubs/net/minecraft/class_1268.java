// Stand-in for Minecraft's hand (class_1268); not the real game.
package net.minecraft;

/** field_5808 is the main hand. */
public enum class_1268 { field_5808, OFF_HAND }
