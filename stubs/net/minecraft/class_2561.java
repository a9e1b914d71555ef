// Stand-in for Minecraft's text (class_2561): it keeps its string, not its style; not the real game.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27695(class_124 first, class_124 second) {
        return this;
    }

    public class_2561 method_27692(class_124 formatting) {
        return this;
    }

    public String getString() {
        return string;
    }
}
