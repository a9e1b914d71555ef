// Stand-in for Minecraft's armed entity render state (class_10426); not the real game.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_10426 extends class_10042 {
    /** What the entity wears and holds, by slot. */
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    /** The entity's main arm. */
    public class_1306 field_55307 = class_1306.field_6183;
}
