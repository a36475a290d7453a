package net.minecraft;

/** Stand-in for Minecraft's BlockRenderManager. */
public class class_776 {
}
