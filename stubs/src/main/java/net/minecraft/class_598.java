package net.minecraft;

/** Stand-in for Minecraft's SheepWoolEntityModel. */
public class class_598<T extends class_1472> extends class_597<T> {
    public class_598(class_630 root) {
        super(root);
    }

    /**
     * Empty here; Minecraft's sets the head's pitch.
     */
    public void method_17119(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
}
