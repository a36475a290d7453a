package net.minecraft;

/** Stand-in for Minecraft's EnderDragonPart, at its size in the game. */
public class class_1508 extends class_1297 {
    public class_1508() {
        super("dragon_part", 1.0f, 1.0f);
    }
}
