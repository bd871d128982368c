/*
 * Client-side Fabric entry point, run only on the physical client, which hands client setup to
 * ScaleCookie.initClient.
 */
package com.priradex.scalecookie.fabric;

import com.priradex.scalecookie.ScaleCookie;

import net.fabricmc.api.ClientModInitializer;

public class ScaleCookieFabricClient implements ClientModInitializer {
    public void onInitializeClient() {
        ScaleCookie.initClient();
    }
}
