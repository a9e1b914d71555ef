// Stand-in for Minecraft's arm (class_1306); not the real game.
package net.minecraft;

/** field_6183 is the right arm. */
public enum class_1306 { field_6183, LEFT }
