package net.minecraft;

/** Stand-in for Minecraft's DefaultParticleType. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    /**
     * Public here; Minecraft's constructor is protected.
     */
    public class_2400(class_2960 id) {
        super(id);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }
}
