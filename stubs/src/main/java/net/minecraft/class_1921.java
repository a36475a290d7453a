package net.minecraft;

/** Stand-in for Minecraft's RenderLayer. */
public class class_1921 {
    private final class_2960 texture;

    private class_1921(class_2960 texture) {
        this.texture = texture;
    }

    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921(texture);
    }

    /**
     * Only the texture id, unlike Minecraft's layer names.
     */
    @Override
    public String toString() {
        return texture.toString();
    }
}
