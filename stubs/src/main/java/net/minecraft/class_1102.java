/*
 * Concrete here, unlike the abstract class in Minecraft.
 */
package net.minecraft;

/** Stand-in for Minecraft's AbstractSoundInstance. */
public class class_1102 {
    private final class_2960 id;
    private final float pitch;
    private final double x, y, z;

    public class_1102(class_2960 id, float pitch, double x, double y, double z) {
        this.id = id;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2960 method_4775() {
        return id;
    }

    public float method_4782() {
        return pitch;
    }

    public double method_4784() {
        return x;
    }

    public double method_4779() {
        return y;
    }

    public double method_4778() {
        return z;
    }
}
