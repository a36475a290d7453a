/*
 * Builds its single renderer only when method_14491 is called, so method_3953 returns null before
 * that and the same VanillaRenderer for any entity after.
 */
package net.minecraft;

/** Stand-in for Minecraft's EntityRenderDispatcher: one renderer of its own serves every entity. */
public class class_898 {
    private final class_918 field_27759 = new class_918();
    private final class_776 field_38886 = new class_776();
    private final class_759 field_38887 = new class_759();
    private final class_5599 field_27760 = new class_5599();
    private final class_327 field_4689 = new class_327();
    private VanillaRenderer renderer;

    public void method_14491(class_3300 manager) {
        renderer = new VanillaRenderer(new class_5617.class_5618(this, field_27759, field_38886, field_38887, manager, field_27760, field_4689));
    }

    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return renderer;
    }

    public static class VanillaRenderer extends class_897<class_1297> {
        VanillaRenderer(class_5617.class_5618 context) {
            super(context);
        }

        @Override
        public class_2960 method_3931(class_1297 entity) {
            return new class_2960("minecraft", "textures/entity/" + entity.type + ".png");
        }

        @Override
        public void method_3936(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
            vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity))).draw(matrices, 1.0f, 1.0f, 1.0f, 1.0f);
            super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        }
    }
}
