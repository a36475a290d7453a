/*
 * Rewrites the first argument of class_702.method_3056 at method entry. Any effect whose type is
 * field_11209, field_11205 or field_11208 is replaced by class_2398.field_11204 before the method
 * reads it.
 */
package lkg.evsheep.client.mixin;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_702.class)
public class ParticleManagerMixin {
    
    /**
     * Replaces three specific particle types with a single substitute particle type.
     */
    @ModifyVariable(method = "method_3056", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private class_2394 modifyParticle(class_2394 effect) {
        // Types are compared by reference, so only those exact registered instances are replaced.
        if (effect.method_10295() == class_2398.field_11209 ||
            effect.method_10295() == class_2398.field_11205 ||
            effect.method_10295() == class_2398.field_11208) {
            return class_2398.field_11204;
        }
        return effect;
    }
}
