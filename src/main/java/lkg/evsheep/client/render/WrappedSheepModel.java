/*
 * Wraps a class_601 built from a model part so it can act as a class_583 for any entity type. It
 * keeps a forceChild flag and copies it into the wrapped model's field_3448 before each animation
 * and render call, so a renderer's setForceChild takes effect on the next call. Animation is
 * passed on with a null entity, so the wrapped model receives only the numeric arguments.
 */
package lkg.evsheep.client.render;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_601;
import net.minecraft.class_630;

public class WrappedSheepModel<T extends class_1297> extends class_583<T> {
    private final class_601 model;
    private boolean forceChild = false;

    public WrappedSheepModel(class_630 root) {
        this.model = new class_601(root);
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
        this.model.method_17121(null, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        this.model.field_3448 = this.forceChild;
        this.model.method_2828(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
