/*
 * Registers the client-bound scale sync payload under protocol version "1" and sends it to a
 * single player, with received packets handed to the client handler.
 */
package com.priradex.scalecookie.neoforge;

import com.priradex.scalecookie.ScaleCookieForgeClient;
import com.priradex.scalecookie.ScaleCookieNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ScaleCookieNetworkImpl {
    private ScaleCookieNetworkImpl() {
    }

    public static void register() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
                ScaleCookieNetwork.ScaleSyncPacket.TYPE,
                ScaleCookieNetwork.ScaleSyncPacket.CODEC,
                (packet, context) -> context.enqueueWork(() -> ScaleCookieForgeClient.handleScaleSync(packet))
        );
    }

    public static void sendToPlayer(ServerPlayer player, ScaleCookieNetwork.ScaleSyncPacket packet) {
        // The packet reaches the player only if registerPayloads has already registered its type
        // and codec.
        PacketDistributor.sendToPlayer(player, packet);
    }
}
