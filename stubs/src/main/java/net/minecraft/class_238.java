package net.minecraft;

/** Stand-in for Minecraft's Box. */
public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Unlike Minecraft's, corners are not sorted into min and max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public boolean method_994(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
            && minZ < other.maxZ && maxZ > other.minZ;
    }
}
