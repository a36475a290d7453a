package net.minecraft;

/** Stand-in for Minecraft's EntityModelLayer: here only a type. */
public class class_5601 {
}
