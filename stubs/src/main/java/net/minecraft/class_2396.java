package net.minecraft;

/** Stand-in for Minecraft's ParticleType. */
public abstract class class_2396<T extends class_2394> {
    private final class_2960 id;

    /**
     * Minecraft's takes a spawn flag and stores no id.
     */
    protected class_2396(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
