package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Unchecked here; Minecraft throws on invalid characters.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
