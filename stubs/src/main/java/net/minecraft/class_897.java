package net.minecraft;

/** Stand-in for Minecraft's EntityRenderer: its render draws only the name label. */
public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract class_2960 method_3931(T entity);

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (method_3921(entity)) {
            System.out.println("  label " + entity.customName);
        }
    }

    /** hasLabel: plainly, the entity has a custom name. */
    protected boolean method_3921(T entity) {
        return entity.customName != null;
    }
}
