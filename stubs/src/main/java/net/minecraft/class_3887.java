package net.minecraft;

/** Stand-in for Minecraft's FeatureRenderer. */
public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> context;

    public class_3887(class_3883<T, M> context) {
        this.context = context;
    }

    public M method_17165() {
        return context.method_4038();
    }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance,
                                     float tickDelta, float animationProgress, float headYaw, float headPitch);

    /**
     * Unlike Minecraft's, this neither skips invisible entities nor copies contextModel's state,
     * such as the child flag, to model, and the overlay is fixed.
     */
    protected static <T extends class_1309> void method_23196(class_583<T> contextModel, class_583<T> model, class_2960 texture, class_4587 matrices,
                                                             class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance,
                                                             float age, float headYaw, float headPitch, float tickDelta, float red, float green, float blue) {
        model.method_2816(entity, limbAngle, limbDistance, tickDelta);
        model.method_2819(entity, limbAngle, limbDistance, age, headYaw, headPitch);
        model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23578(texture)), light, class_4608.field_21444, red, green, blue, 1.0f);
    }
}
