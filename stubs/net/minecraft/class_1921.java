// Stand-in for Minecraft's render layer (class_1921); not the real game.
package net.minecraft;

public class class_1921 {
    private final String name;
    private final class_12247 field_64013;

    public class_1921(String name, class_12247 setup) {
        this.name = name;
        this.field_64013 = setup;
    }

    public boolean method_60894() {
        return field_64013.field_63994;
    }

    @Override
    public String toString() {
        return name;
    }
}
