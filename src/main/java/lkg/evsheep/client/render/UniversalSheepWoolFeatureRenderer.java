/*
 * Draws the wool layer over UniversalSheepRenderer's body, using its own wool model and the fur
 * texture. The colour is fixed for class_1528, class_1510 and class_7260. For other entities it
 * cycles through class_1767 colours, blending each colour into the next over time. The resulting
 * tint goes to method_23196 together with the parent model from method_17165.
 */
package lkg.evsheep.client.render;

import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_7260;

public class UniversalSheepWoolFeatureRenderer extends class_3887<class_1309, WrappedSheepModel<class_1309>> {
    private static final class_2960 SKIN = new class_2960("minecraft", "textures/entity/sheep/sheep_fur.png");
    private final WrappedSheepWoolModel<class_1309> woolModel;

    public UniversalSheepWoolFeatureRenderer(class_3883<class_1309, WrappedSheepModel<class_1309>> context, class_5599 loader) {
        super(context);
        // The wool model comes from the field_27594 layer of the loader that
        // UniversalSheepRenderer passes in.
        this.woolModel = new WrappedSheepWoolModel<>(loader.method_32072(class_5602.field_27594));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        this.woolModel.setForceChild(false);
        // When method_5767 is true no wool is drawn, but the child-mode reset above has already
        // run.
        if (entity.method_5767()) return;
        
        float r, g, b;
        if (entity instanceof class_1528) {
            // Gray for Wither
            r = 0.5F; g = 0.5F; b = 0.5F;
        } else if (entity instanceof class_1510) {
            // Dark gray for Ender Dragon
            r = 0.1F; g = 0.1F; b = 0.1F;
        } else if (entity instanceof class_7260) {
            // Bright cyan for Warden
            r = 0.0F; g = 1.0F; b = 1.0F;
        } else {
            // Dynamic Rainbow color for normal mobs
            int time = entity.field_6012;
            // Each colour lasts 25 ticks, and adding method_5628 shifts entities so they do not
            // change colour in step. Example: with time 60 and id 3 the indexes are 5 and 6, and
            // lerp is (10 + tickDelta) / 25, which is 0.4 at tickDelta 0.
            int colorIndex1 = time / 25 + entity.method_5628();
            int colorIndex2 = colorIndex1 + 1;
            float lerp = (time % 25 + tickDelta) / 25.0F;
            
            float[] color1 = class_1472.method_6634(class_1767.method_7791(colorIndex1 % 16));
            // The modulo wraps the next index, so index 15 blends into index 0.
            float[] color2 = class_1472.method_6634(class_1767.method_7791(colorIndex2 % 16));
            // Linear blend: lerp 0 gives color1, and as lerp nears 1 the result nears color2.
            r = color1[0] * (1.0F - lerp) + color2[0] * lerp;
            g = color1[1] * (1.0F - lerp) + color2[1] * lerp;
            b = color1[2] * (1.0F - lerp) + color2[2] * lerp;
        }
        
        method_23196(this.method_17165(), this.woolModel, SKIN, matrices, vertexConsumers, light, entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, tickDelta, r, g, b);
    }
}
