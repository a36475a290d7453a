/*
 * Uses the same wrapper pattern as WrappedSheepModel, but around a class_598 for the wool layer.
 * Its forceChild flag is copied into field_3448 before each animation and render call. Animation
 * is passed on to method_17119 with a null entity, and rendering goes straight to the wrapped
 * model.
 */
package lkg.evsheep.client.render;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_598;
import net.minecraft.class_630;

public class WrappedSheepWoolModel<T extends class_1297> extends class_583<T> {
    private final class_598 model;
    private boolean forceChild = false;

    public WrappedSheepWoolModel(class_630 root) {
        this.model = new class_598(root);
        // Ensure default is not child
        this.model.field_3448 = false;
    }

    public void setForceChild(boolean child) {
        this.forceChild = child;
    }

    @Override
    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
        // This call only syncs the flag and does not invoke the wrapped model.
        this.model.field_3448 = this.forceChild;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        this.model.field_3448 = this.forceChild;
        // The flag is set before animating so the pose is computed for the size that will be
        // rendered.
        this.model.method_17119(null, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        this.model.field_3448 = this.forceChild;
        this.model.method_2828(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
