package net.minecraft;

/** Stand-in for Minecraft's ResourceManager: here only a type. */
public interface class_3300 {
}
