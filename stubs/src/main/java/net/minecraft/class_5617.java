package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory. */
public interface class_5617 {
    class class_5618 {
        private final class_5599 modelLoader;

        /**
         * Keeps only modelLoader; Minecraft's context keeps every argument.
         */
        public class_5618(class_898 dispatcher, class_918 itemRenderer, class_776 blockRenderManager, class_759 heldItemRenderer,
                          class_3300 resourceManager, class_5599 modelLoader, class_327 textRenderer) {
            this.modelLoader = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) {
            return modelLoader.method_32072(layer);
        }

        public class_5599 method_32170() {
            return modelLoader;
        }
    }
}
