// Stand-in for Fabric API's KeyBindingHelper; not the real Fabric API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** The stand-in game already hears every key binding it creates. */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // Only returns the binding; Fabric API also registers it with the game's key bindings.
        return keyBinding;
    }
}
