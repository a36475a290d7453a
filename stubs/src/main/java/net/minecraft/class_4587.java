package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Minecraft's MatrixStack: a stack of scales only. */
public class class_4587 {
    private final Deque<float[]> scales = new ArrayDeque<>();

    public class_4587() {
        scales.push(new float[] {1, 1, 1});
    }

    public void method_22903() {
        scales.push(scales.peek().clone());
    }

    public void method_22909() {
        scales.pop();
    }

    public void method_22905(float x, float y, float z) {
        float[] scale = scales.peek();
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }

    /**
     * Not in Minecraft, whose stack is read through its top entry's matrices.
     */
    public float[] scale() {
        return scales.peek();
    }
}
