// Stand-in for Minecraft's text formatting (class_124): the three the mod names; not the real game.
package net.minecraft;

public enum class_124 { field_1054, field_1067, field_1063 }
