/*
 * Registers the scale-sync payload for server-to-client play traffic and sends such packets to one
 * player, so register must run before any sendToPlayer call.
 */
package com.priradex.scalecookie.fabric;

import com.priradex.scalecookie.ScaleCookieNetwork;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ScaleCookieNetworkImpl {
    private ScaleCookieNetworkImpl() {
    }

    public static void register() {
        PayloadTypeRegistry.playS2C().register(ScaleCookieNetwork.ScaleSyncPacket.TYPE, ScaleCookieNetwork.ScaleSyncPacket.CODEC);
    }

    /**
     * Sends one packet to the given player through Fabric's server play networking.
     */
    public static void sendToPlayer(class_3222 player, ScaleCookieNetwork.ScaleSyncPacket packet) {
        ServerPlayNetworking.send(player, packet);
    }
}
