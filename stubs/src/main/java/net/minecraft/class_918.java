package net.minecraft;

/** Stand-in for Minecraft's ItemRenderer: here only a type. */
public class class_918 {
}
