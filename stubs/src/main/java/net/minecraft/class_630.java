package net.minecraft;

/** Stand-in for Minecraft's ModelPart. */
public class class_630 {
    /**
     * Ignores visibility, children and cuboids here.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        vertices.draw(matrices, red, green, blue, alpha);
    }
}
