/*
 * Fabric common entry point: it runs the shared setup, then registers networking through
 * ScaleCookieNetworkImpl.
 */
package com.priradex.scalecookie;

import com.priradex.scalecookie.fabric.ScaleCookieNetworkImpl;

import net.fabricmc.api.ModInitializer;

public class ScaleCookieFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        ScaleCookie.init();

        ScaleCookieNetworkImpl.register();
    }
}
