// Stand-in for Minecraft's player render state (class_10055); not the real game.
package net.minecraft;

public class class_10055 extends class_10034 {
    /** The id of the entity this state was made from. */
    public int field_53528;
}
