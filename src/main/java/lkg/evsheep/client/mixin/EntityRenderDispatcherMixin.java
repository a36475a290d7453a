/*
 * Replaces entity renderers inside class_898. At the end of every method_14491 reload it builds
 * one UniversalSheepRenderer and one WitherSkullSheepRenderer from the dispatcher's own shadowed
 * components. At the head of method_3953 it returns one of them instead of the normal lookup. Both
 * fields stay null until the first reload finishes, and until then every entity keeps its usual
 * renderer.
 */
package lkg.evsheep.client.mixin;

import lkg.evsheep.client.render.UniversalSheepRenderer;
import lkg.evsheep.client.render.WitherSkullSheepRenderer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_327;
import net.minecraft.class_3300;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_759;
import net.minecraft.class_776;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {

    @Shadow @Final private class_918 field_27759;
    @Shadow @Final private class_776 field_38886;
    @Shadow @Final private class_759 field_38887;
    @Shadow @Final private class_5599 field_27760;
    @Shadow @Final private class_327 field_4689;

    /**
     * One instance of each serves every matching entity, and both are replaced together on each
     * reload.
     */
    @Unique private UniversalSheepRenderer sheepRenderer;
    @Unique private WitherSkullSheepRenderer skullRenderer;

    @Inject(method = "method_14491", at = @At("TAIL"))
    private void onReload(class_3300 manager, CallbackInfo ci) {
        // The context joins the dispatcher's shadowed fields with this reload's manager, so the
        // new renderers see the state that exists at the end of method_14491.
        class_5617.class_5618 context = new class_5617.class_5618(
            (class_898)(Object)this, this.field_27759, this.field_38886, this.field_38887,
            manager, this.field_27760, this.field_4689
        );
        this.sheepRenderer = new UniversalSheepRenderer(context);
        this.skullRenderer = new WitherSkullSheepRenderer(context);
    }

    @Inject(method = "method_3953", at = @At("HEAD"), cancellable = true)
    private <T extends class_1297> void overrideRenderer(T entity, CallbackInfoReturnable<class_897<? super T>> cir) {
        // class_1687 is tested first. If the skull renderer does not exist yet, no value is set
        // and the normal lookup runs.
        if (entity instanceof class_1687) {
            if (this.skullRenderer != null) {
                cir.setReturnValue((class_897<? super T>) this.skullRenderer);
            }
        } else if (this.sheepRenderer != null && entity instanceof class_1309) {
            // class_1657, class_1472 and class_1508 keep their usual renderers, and every other
            // class_1309 is drawn by the shared sheep renderer.
            if (!(entity instanceof class_1657) && !(entity instanceof class_1472) && !(entity instanceof class_1508)) {
                cir.setReturnValue((class_897<? super T>) this.sheepRenderer);
            }
        }
    }
}
