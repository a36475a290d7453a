/*
 * Scales the pitch that class_1102.method_4782 returns for sounds whose id path contains sheep,
 * using the height of a living entity near the sound. It reads the sound's position through the
 * shadowed coordinate methods and queries the client world for entities in a box around that
 * point. It then uses the first class_1309 that is neither class_1657 nor class_1472. The id check
 * calls method_4775, so sounds rewritten by AbstractSoundInstanceMixin match here as well.
 */
package lkg.evsheep.client.mixin;

import java.util.List;

import net.minecraft.class_1102;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1102.class)
public abstract class AbstractSoundInstanceMixinPitch {

    @Shadow public abstract double method_4784(); // getX
    @Shadow public abstract double method_4779(); // getY
    @Shadow public abstract double method_4778(); // getZ

    /**
     * 注入到 method_4782 返回处，
     * 根据声音附近实体的体型调整绵羊声音的音高。
     */
    @Inject(method = "method_4782", at = @At("RETURN"), cancellable = true)
    private void overrideSoundPitch(CallbackInfoReturnable<Float> cir) {
        class_1102 sound = (class_1102)(Object)this;
        
        // 判断是否为绵羊相关声音（路径中包含 sheep）
        if (!sound.method_4775().method_12832().contains("sheep")) {
            return;
        }

        class_310 client = class_310.method_1551();
        // With no world loaded there are no entities to measure, so the pitch is left as returned.
        if (client.field_1687 == null) return;

        // 获取音效源的位置
        double x = method_4784();
        double y = method_4779();
        double z = method_4778();

        // 在 2.0 格范围内查找实体
        List<class_1297> entities = client.field_1687.method_8335(null, new class_238(
            x - 2.0, y - 2.0, z - 2.0, x + 2.0, y + 2.0, z + 2.0
        ));

        for (class_1297 e : entities) {
            // When several entities qualify, the order of the returned list decides which one sets
            // the pitch.
            if (e instanceof class_1309 && !(e instanceof class_1657) && !(e instanceof class_1472)) {
                float height = e.method_17682();
                // These factors equal the scales UniversalSheepRenderer applies when drawing, so
                // the pitch follows the drawn size rather than the height from method_17682.
                if (e instanceof class_1528) {
                    height *= 3.0f;
                } else if (e instanceof class_1510) {
                    height *= 8.0f;
                } else if (e instanceof class_7260) {
                    height *= 4.0f;
                }

                // 绵羊基准体型 1.3f
                float sheepHeight = 1.3f;
                float currentPitch = cir.getReturnValue();
                // Example: a height of 2.6 gives a scale of 1.3 / 2.6 = 0.5, so a pitch of 1.0
                // becomes 0.5. A height under 0.1 counts as 0.1, which limits the scale to 13
                // before the clamp to 3.0.
                float pitchScale = sheepHeight / Math.max(0.1f, height);
                
                // 按体型倍率调整音调
                float newPitch = currentPitch * pitchScale;
                
                // 将音高限制在 0.1 到 3.0 之间
                cir.setReturnValue(Math.max(0.1f, Math.min(newPitch, 3.0f)));
                
                // 只取第一个符合条件的实体
                return;
            }
        }
    }
}
