// Stand-in for Minecraft's ordered render command queue (class_11659); not the real game.
package net.minecraft;

public interface class_11659 extends class_11785 {
    /** The batching queue for one render order. */
    class_11785 method_73529(int order);

    interface class_11660 {
    }

    interface class_11947 {
    }
}
