// Stand-in for Minecraft's baked quad (class_777); not the real game.
package net.minecraft;

/** comp_3722 is the tint index, -1 for an untinted quad; the other parts are carried as they are. */
public record class_777(Object comp_5238, Object comp_5239, Object comp_5240, Object comp_5241,
                        Object comp_5242, Object comp_5243, Object comp_5244, Object comp_5245,
                        int comp_3722, Object comp_3723, Object comp_3724, Object comp_3725,
                        Object comp_3726) {
    public boolean method_3360() {
        return comp_3722 != -1;
    }
}
