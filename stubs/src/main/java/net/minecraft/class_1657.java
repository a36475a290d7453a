package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity, at its size in the game. */
public class class_1657 extends class_1309 {
    public class_1657() {
        super("player", 0.6f, 1.8f);
    }
}
