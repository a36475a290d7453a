/*
 * Draws class_1687 as a half-size sheep: the body model with the plain texture and the wool model
 * tinted grey, both in child mode. Unlike UniversalSheepRenderer, it calls the models' method_2828
 * directly and skips the animation setup. After popping its own matrix it hands on to the
 * superclass render.
 */
package lkg.evsheep.client.render;

import net.minecraft.class_1687;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class WitherSkullSheepRenderer extends class_897<class_1687> {
    private static final class_2960 TEXTURE = new class_2960("minecraft", "textures/entity/sheep/sheep.png");
    private static final class_2960 WOOL_TEXTURE = new class_2960("minecraft", "textures/entity/sheep/sheep_fur.png");

    private final WrappedSheepModel<class_1687> model;
    private final WrappedSheepWoolModel<class_1687> woolModel;

    public WitherSkullSheepRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new WrappedSheepModel<>(context.method_32167(class_5602.field_27593));
        // Both models belong to this renderer alone, and EntityRenderDispatcherMixin builds a new
        // renderer on each reload.
        this.woolModel = new WrappedSheepWoolModel<>(context.method_32167(class_5602.field_27594));
    }

    @Override
    public class_2960 method_3931(class_1687 entity) {
        return TEXTURE;
    }

    @Override
    public void method_3936(class_1687 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // render as a small sheep
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        
        // Child mode is set on every call before drawing, so both parts render with field_3448
        // true.
        this.model.setForceChild(true);
        this.woolModel.setForceChild(true);

        // The body uses the model's own render layer for TEXTURE, while the wool uses the layer
        // that class_1921.method_23578 builds.
        class_4588 vertexConsumer = vertexConsumers.getBuffer(this.model.method_23500(TEXTURE));
        this.model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        
        class_4588 woolConsumer = vertexConsumers.getBuffer(class_1921.method_23578(WOOL_TEXTURE));
        // RGB values of 0.5 darken the fur texture to mid grey, and alpha stays at 1.0.
        this.woolModel.method_2828(matrices, woolConsumer, light, class_4608.field_21444, 0.5F, 0.5F, 0.5F, 1.0F);
        
        // The pop comes before the superclass call, so the superclass draws without the 0.5 scale.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
