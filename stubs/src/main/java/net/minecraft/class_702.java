package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ParticleManager. */
public class class_702 {
    public final List<class_2396<?>> particles = new ArrayList<>();

    /**
     * Records only the type; position and velocity are ignored.
     */
    public void method_3056(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(effect.method_10295());
    }
}
