package net.minecraft;

/** Stand-in for Minecraft's EntityModelLayers. */
public class class_5602 {
    /**
     * Unnamed here; the game's layers carry an id and name.
     */
    public static final class_5601 field_27593 = new class_5601();
    public static final class_5601 field_27594 = new class_5601();
}
