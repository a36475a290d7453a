package net.minecraft;

/** Stand-in for Minecraft's QuadrupedEntityModel: it draws its root part, a child at half scale. */
public abstract class class_597<T extends class_1297> extends class_583<T> {
    private final class_630 root;

    protected class_597(class_630 root) {
        this.root = root;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22903();
        if (field_3448) {
            matrices.method_22905(0.5f, 0.5f, 0.5f);
        }
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }
}
