package net.minecraft;

/** Stand-in for Minecraft's WitherSkullEntity, at its size in the game. */
public class class_1687 extends class_1297 {
    public class_1687() {
        super("wither_skull", 0.3125f, 0.3125f);
    }
}
