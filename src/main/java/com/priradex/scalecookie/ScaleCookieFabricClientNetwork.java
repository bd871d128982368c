/*
 * Registers a Fabric client receiver that turns each ScaleSyncPacket into a scale animation. The
 * handler passes its work to minecraft.execute. It ignores the packet when field_1687 is null or
 * when the packet's entity id does not resolve to a PokemonEntity. Otherwise it starts an
 * animation from the packet's old scale to its new scale.
 */
package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_310;

public final class ScaleCookieFabricClientNetwork {

    private ScaleCookieFabricClientNetwork() {}

    public static void register() {

        ClientPlayNetworking.registerGlobalReceiver(
                ScaleCookieNetwork.ScaleSyncPacket.TYPE,
                (packet, context) -> {

                    class_310 minecraft = context.client();

                    // The lookup and the animation start run inside the runnable given to execute,
                    // not directly in the receiver callback.
                    minecraft.execute(() -> {

                        if (minecraft.field_1687 == null) return;

                        class_1297 entity =
                                minecraft.field_1687.method_8469(packet.entityId());

                        if (entity instanceof PokemonEntity pokemonEntity) {
                            // Logs each accepted packet to standard output with its old and new
                            // scale.
                            System.out.println("[ScaleCookie] FABRIC received: "
                                    + packet.oldScale()
                                    + " -> "
                                    + packet.newScale());

                            // Replaces any animation already running for this entity id.
                            ScaleAnimation.start(
                                    pokemonEntity,
                                    packet.oldScale(),
                                    packet.newScale()
                            );
                        }
                    });
                });
    }
}
