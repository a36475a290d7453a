package net.minecraft;

/** Stand-in for Minecraft's EnderDragonEntity, at its size in the game. */
public class class_1510 extends class_1309 {
    public class_1510() {
        super("ender_dragon", 16.0f, 8.0f);
    }
}
