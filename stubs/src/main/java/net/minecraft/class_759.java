package net.minecraft;

/** Stand-in for Minecraft's HeldItemRenderer: here only a type. */
public class class_759 {
}
