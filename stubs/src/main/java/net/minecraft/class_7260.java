package net.minecraft;

/** Stand-in for Minecraft's WardenEntity, at its size in the game. */
public class class_7260 extends class_1309 {
    public class_7260() {
        super("warden", 0.9f, 2.9f);
    }
}
