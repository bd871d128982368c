// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    /**
     * Every payload that reached a handler, with the player it was sent to.
     */
    public static final List<Map.Entry<ServerPlayer, class_8710>> SENT = new ArrayList<>();

    /**
     * Runs the client handler at once on this thread, unlike NeoForge, which sends the payload
     * over the network.
     */
    public static void sendToPlayer(ServerPlayer player, class_8710 payload) {
        if (PayloadRegistrar.receive(payload)) {
            SENT.add(Map.entry(player, payload));
        }
    }
}
