package net.minecraft;

/** Stand-in for Minecraft's EntityModel; a model is a child by default, as in the game. */
public abstract class class_583<T extends class_1297> {
    public boolean field_3448 = true;

    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
    }

    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);

    public final class_1921 method_23500(class_2960 texture) {
        return class_1921.method_23578(texture);
    }
}
