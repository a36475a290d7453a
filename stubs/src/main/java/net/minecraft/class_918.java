package net.minecraft;

/** Stand-in for Minecraft's ItemRenderer. */
public class class_918 {
}
