package net.minecraft;

/** Stand-in for Minecraft's SheepWoolEntityModel: its pose is not drawn here. */
public class class_598<T extends class_1472> extends class_597<T> {
    public class_598(class_630 root) {
        super(root);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        method_17119(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    public void method_17119(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
}
