package net.minecraft;

/** Stand-in for Minecraft's Entity: its type, position, size, age, id, custom name and invisibility. */
public class class_1297 {
    private static int lastId;

    public final String type;
    public double x, y, z;
    public int field_6012;
    public String customName;
    public boolean invisible;
    private final int id = ++lastId;
    private final float width;
    private final float height;

    public class_1297(String type, float width, float height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public int method_5628() {
        return id;
    }

    public boolean method_5767() {
        return invisible;
    }

    public float method_17682() {
        return height;
    }

    /**
     * Built anew on each call from position and size; Minecraft returns a stored box.
     */
    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }
}
