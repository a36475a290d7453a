/*
 * Rewrites the id that class_1102.method_4775 returns, so entity sounds in the minecraft namespace
 * resolve to one of four sheep sound ids. The injection runs at return and only swaps the value.
 * AbstractSoundInstanceMixinPitch later calls method_4775 itself, so it sees the rewritten id when
 * it decides whether to change the pitch.
 */
package lkg.evsheep.client.mixin;

import net.minecraft.class_1102;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1102.class)
public class AbstractSoundInstanceMixin {
    
    /**
     * 注入到 method_4775 返回处。
     * method_4775 的作用是获取声音的 ID (class_2960)。
     *
     * 逻辑：
     * 如果获取到的声音以 "entity." 开头，说明它是某个实体发出的声音（受伤、死亡、走路等）。
     * 为了不让非绵羊实体带自己的声音上场，我们将它们全部强制替换为 "minecraft:entity.sheep.xxx"。
     */
    @Inject(method = "method_4775", at = @At("RETURN"), cancellable = true)
    private void overrideSoundId(CallbackInfoReturnable<class_2960> cir) {
        class_2960 id = cir.getReturnValue();
        // A null return and ids from other namespaces pass through unchanged.
        if (id != null && id.method_12836().equals("minecraft")) {
            String path = id.method_12832();
            // 只针对非 player 且不是 sheep 的 entity 声音进行重定向
            if (path.startsWith("entity.") && !path.contains("player") && !path.contains("sheep")) {
                // The checks run in order and the first keyword found wins: entity.zombie.hurt
                // becomes entity.sheep.hurt, and a path holding both death and step maps to death.
                if (path.contains("hurt")) {
                    cir.setReturnValue(new class_2960("minecraft", "entity.sheep.hurt"));
                } else if (path.contains("death")) {
                    cir.setReturnValue(new class_2960("minecraft", "entity.sheep.death"));
                } else if (path.contains("step")) {
                    cir.setReturnValue(new class_2960("minecraft", "entity.sheep.step"));
                } else if (path.contains("ambient") || path.contains("shoot") || path.contains("growl") || path.contains("roar") || path.contains("say")) {
                    cir.setReturnValue(new class_2960("minecraft", "entity.sheep.ambient"));
                } else {
                    // 其他类别统一兜底映射为绵羊的 ambient 声音
                    cir.setReturnValue(new class_2960("minecraft", "entity.sheep.ambient"));
                }
            }
        }
    }
}
