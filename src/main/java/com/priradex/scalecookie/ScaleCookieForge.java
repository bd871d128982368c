/*
 * NeoForge entry point for the "scalecookie" mod: the constructor runs the shared ScaleCookie
 * setup, then hooks payload registration onto the mod event bus, and a client hook forwards each
 * end-of-tick event to ScaleAnimation.
 */
package com.priradex.scalecookie;

import com.priradex.scalecookie.neoforge.ScaleCookieNetworkImpl;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("scalecookie")
public class ScaleCookieForge {
    public ScaleCookieForge(IEventBus modBus) {
        ScaleCookie.init();
        modBus.addListener(ScaleCookieForge::registerPayloads);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        ScaleCookieNetworkImpl.registerPayloads(event);
    }

    /**
     * The constructor does not call this, so scale animations only advance once some caller
     * registers it on an event bus.
     */
    public static void registerClientEvents(IEventBus eventBus) {
        eventBus.addListener(ScaleCookieForge::onClientTick);
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        ScaleAnimation.tick();
    }
}
