package net.minecraft;

/** Stand-in for Minecraft's SheepEntityModel. */
public class class_601<T extends class_1472> extends class_597<T> {
    public class_601(class_630 root) {
        super(root);
    }

    /**
     * Empty here; Minecraft's sets the head's pitch.
     */
    public void method_17121(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
}
