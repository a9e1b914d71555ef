// Stand-in for Minecraft's client interaction manager (class_636); not the real game.
package net.minecraft;

public class class_636 {
    /**
     * Only records the attacker here; Minecraft also sends an attack packet to the server.
     */
    public void method_2918(class_1657 player, class_1297 target) {
        if (target instanceof class_1309 living) living.hurtBy(player);
    }
}
