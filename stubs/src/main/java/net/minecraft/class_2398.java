package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes. */
public class class_2398 {
    /**
     * Unregistered here, unlike the game's registered types.
     */
    public static final class_2400 field_11209 = new class_2400(new class_2960("minecraft", "damage_indicator"));
    public static final class_2400 field_11205 = new class_2400(new class_2960("minecraft", "crit"));
    public static final class_2400 field_11208 = new class_2400(new class_2960("minecraft", "enchanted_hit"));
    public static final class_2400 field_11204 = new class_2400(new class_2960("minecraft", "cloud"));
}
