/*
 * Client entry point that only logs a startup message; every visible change comes from the mixins,
 * which run without any setup from this method.
 */
package lkg.evsheep.client;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EverythingIsSheepClient implements ClientModInitializer {
    public static final String MOD_ID = "everything-is-sheep";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        // Mixins handle the actual interception of rendering, sounds and particles.
        LOGGER.info("Everything is Sheep (Client-Side) initialized!");
    }
}
