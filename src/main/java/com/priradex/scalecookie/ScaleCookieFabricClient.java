/*
 * Fabric client entry point: it runs the one-time client setup, then registers the client packet
 * receiver.
 */
package com.priradex.scalecookie;

import net.fabricmc.api.ClientModInitializer;

public class ScaleCookieFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ScaleCookie.initClient();

        ScaleCookieFabricClientNetwork.register();
    }
}
