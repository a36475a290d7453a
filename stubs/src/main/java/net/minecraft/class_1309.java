package net.minecraft;

/** Stand-in for Minecraft's LivingEntity; as a kind of its own, a plain living mob. */
public class class_1309 extends class_1297 {
    public boolean baby;

    public class_1309(String type, float width, float height) {
        super(type, width, height);
    }

    public boolean method_6109() {
        return baby;
    }
}
