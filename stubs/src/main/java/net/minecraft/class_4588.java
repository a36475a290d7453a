package net.minecraft;

/** Stand-in for Minecraft's VertexConsumer: it prints each part drawn, with no renderer. */
public class class_4588 {
    private final class_1921 layer;

    public class_4588(class_1921 layer) {
        this.layer = layer;
    }

    public void draw(class_4587 matrices, float red, float green, float blue, float alpha) {
        float[] scale = matrices.scale();
        System.out.println("  draw " + layer + " scale " + scale[0] + " " + scale[1] + " " + scale[2]
            + " rgba " + red + " " + green + " " + blue + " " + alpha);
    }
}
