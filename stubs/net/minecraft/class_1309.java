// Stand-in for Minecraft's living entity (class_1309); not the real game.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    /** What the entity wears and holds, by slot. */
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public class_1306 mainArm = class_1306.field_6183;
    private class_1309 attacker;

    public class_1309 method_6065() {
        return attacker;
    }

    /** The hurt animation; the stand-in has nothing to animate. */
    public void method_5879(float yaw) {
    }

    public void hurtBy(class_1309 attacker) {
        this.attacker = attacker;
        method_5879(0.0f);
    }
}
