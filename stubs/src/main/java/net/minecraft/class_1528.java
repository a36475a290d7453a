package net.minecraft;

/** Stand-in for Minecraft's WitherEntity, at its size in the game. */
public class class_1528 extends class_1309 {
    public class_1528() {
        super("wither", 0.9f, 3.5f);
    }
}
