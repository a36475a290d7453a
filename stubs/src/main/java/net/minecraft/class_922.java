/*
 * method_4054 poses the model with zero limb and head values, draws it unless the entity is
 * invisible, then runs the features in the order added, then the label.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LivingEntityRenderer. Limbs and head stay still here. */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /** As the game's bridge does, hands on to method_4054. */
    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float age = entity.field_6012 + tickDelta;
        field_4737.field_3448 = entity.method_6109();
        field_4737.method_2816(entity, 0, 0, tickDelta);
        field_4737.method_2819(entity, 0, 0, age, 0, 0);
        class_4588 vertices = vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity)));
        if (!entity.method_5767()) field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, 0, 0);
        }
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
