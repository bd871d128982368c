// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    /**
     * Every payload that reached a receiver, with the player it was sent to.
     */
    public static final List<Map.Entry<class_3222, class_8710>> SENT = new ArrayList<>();

    public static void send(class_3222 player, class_8710 payload) {
        class_9139<?, ?> codec = PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479().id());
        if (codec != null && ClientPlayNetworking.receive(class_9139.sendThrough(codec, payload))) {
            SENT.add(Map.entry(player, payload));
        }
    }
}
