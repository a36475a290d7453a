package net.minecraft;

/** Stand-in for Minecraft's SheepEntity, at its size in the game, with its wool colours. */
public class class_1472 extends class_1309 {
    public class_1472() {
        super("sheep", 0.9f, 1.3f);
    }

    /** getRgbColor: white wool is 0.9019608 grey; any other dye is its colour at three quarters. */
    public static float[] method_6634(class_1767 color) {
        if (color == class_1767.WHITE) {
            return new float[] {0.9019608f, 0.9019608f, 0.9019608f};
        }
        float[] rgb = color.rgb;
        return new float[] {rgb[0] * 0.75f, rgb[1] * 0.75f, rgb[2] * 0.75f};
    }
}
