/*
 * Draws any class_1309 with the sheep body model and the sheep texture, and adds a tinted wool
 * layer through UniversalSheepWoolFeatureRenderer. method_4054 scales the pose for class_1528,
 * class_1510 and class_7260 before handing on to the superclass. It wraps that call in a matrix
 * push and pop so the scale does not carry over to later draws. EntityRenderDispatcherMixin shares
 * one instance of this renderer across all such entities.
 */
package lkg.evsheep.client.render;

import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_7260;
import net.minecraft.class_922;

public class UniversalSheepRenderer extends class_922<class_1309, WrappedSheepModel<class_1309>> {
    private static final class_2960 TEXTURE = new class_2960("minecraft", "textures/entity/sheep/sheep.png");

    public UniversalSheepRenderer(class_5617.class_5618 context) {
        // The body model is built from the field_27593 layer, and the wool feature is the only
        // feature registered.
        super(context, new WrappedSheepModel<>(context.method_32167(class_5602.field_27593)), 0.7F);
        this.method_4046(new UniversalSheepWoolFeatureRenderer(this, context.method_32170()));
    }

    @Override
    public class_2960 method_3931(class_1309 entity) {
        // Every entity gets the same texture, whatever its type.
        return TEXTURE;
    }

    @Override
    protected boolean method_3921(class_1309 entity) {
        return false; // Never display name tags
    }

    @Override
    public void method_4054(class_1309 livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Force baby checks off
        this.field_4737.setForceChild(false);
        
        // This push pairs with the pop after the superclass call, so the scale below applies only
        // to this entity.
        matrixStack.method_22903();
        
        // Scale up bosses and large mobs
        if (livingEntity instanceof class_1528) {
            // Wither
            matrixStack.method_22905(3.0f, 3.0f, 3.0f);
        } else if (livingEntity instanceof class_1510) {
            // Ender Dragon
            matrixStack.method_22905(8.0f, 8.0f, 8.0f);
        } else if (livingEntity instanceof class_7260) {
            // Warden
            matrixStack.method_22905(4.0f, 4.0f, 4.0f);
        }
        
        // The scale multiplies the whole model, so class_1510 is drawn eight times the normal
        // sheep size, and types not listed above keep a scale of 1.
        super.method_4054(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        
        matrixStack.method_22909();
    }
    
    /**
     * Overrides the typed render and hands on to method_4054, as the game's bridge does.
     */
    public void method_3936(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
