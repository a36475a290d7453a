package net.minecraft;

/** Stand-in for Minecraft's BlockRenderManager: here only a type. */
public class class_776 {
}
