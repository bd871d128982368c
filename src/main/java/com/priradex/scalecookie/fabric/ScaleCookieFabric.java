/*
 * Fabric loader entry point that hands the mod's common setup to the shared ScaleCookie
 * initializer.
 */
package com.priradex.scalecookie.fabric;

import com.priradex.scalecookie.ScaleCookie;

import net.fabricmc.api.ModInitializer;

public class ScaleCookieFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        ScaleCookie.init();
    }
}
