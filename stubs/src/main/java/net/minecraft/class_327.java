package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: here only a type. */
public class class_327 {
}
