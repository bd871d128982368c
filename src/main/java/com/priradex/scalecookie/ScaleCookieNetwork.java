/*
 * Defines the scale_sync payload and the path that sends a scale change from the server to
 * clients. syncScale acts only when the entity's method_37908 is a class_3218. It builds one
 * ScaleSyncPacket with the entity id and both scales, and sends it through sendToPlayer to each
 * class_3222 found in the box from method_5829().method_1014(64.0). handleClient starts the
 * matching animation on the receiving side.
 */
package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.priradex.scalecookie.fabric.ScaleCookieNetworkImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class ScaleCookieNetwork {

    /**
     * Built from MOD_ID and the path scale_sync. TYPE below is keyed on this id, so sender and
     * receiver agree only while it matches.
     */
    public static final class_2960 SCALE_SYNC_ID =
            class_2960.method_60655(
                    ScaleCookie.MOD_ID,
                    "scale_sync"
            );

    private ScaleCookieNetwork() {}
    
    @ExpectPlatform
    public static void register() {
        ScaleCookieNetworkImpl.register();
    }

    @ExpectPlatform
    private static void sendToPlayer(
            class_3222 player,
            ScaleSyncPacket packet
    ) {
        ScaleCookieNetworkImpl.sendToPlayer(player, packet);
    }

    public static void syncScale(
            PokemonEntity entity,
            float oldScale,
            float newScale
    ) {
        // Any other level type returns at once, and no packet is built.
        if (!(entity.method_37908() instanceof class_3218)) return;

        ScaleSyncPacket packet =
                new ScaleSyncPacket(
                        entity.method_5628(),
                        oldScale,
                        newScale
                );

        // Every matched player receives the same packet instance.
        for (class_3222 player : entity.method_37908().method_18467(
                class_3222.class,
                entity.method_5829().method_1014(64.0)
        )) {
            sendToPlayer(player, packet);
        }
    }

    /**
     * Does the same lookup and animation start as the Fabric receiver, but runs on whatever thread
     * calls it.
     */
    public static void handleClient(ScaleSyncPacket packet) {
        class_310 minecraft = class_310.method_1551();

        if (minecraft.field_1687 == null) return;

        class_1297 entity =
                minecraft.field_1687.method_8469(packet.entityId());

        if (entity instanceof PokemonEntity pokemonEntity) {
            ScaleAnimation.start(
                    pokemonEntity,
                    packet.oldScale(),
                    packet.newScale()
            );
        }
    }

    public record ScaleSyncPacket(
            int entityId,
            float oldScale,
            float newScale
    ) implements class_8710 {

        public static final class_8710.class_9154<ScaleSyncPacket> TYPE =
                new class_8710.class_9154<>(SCALE_SYNC_ID);

        /**
         * The entity id is encoded with field_48550 and both scales with field_48552, in the
         * record's component order. Decoding goes back through the canonical constructor, so
         * changing this order changes the data sent between sides.
         */
        public static final class_9139<class_9129, ScaleSyncPacket> CODEC =
                class_9139.method_56436(
                        class_9135.field_48550, ScaleSyncPacket::entityId,
                        class_9135.field_48552, ScaleSyncPacket::oldScale,
                        class_9135.field_48552, ScaleSyncPacket::newScale,
                        ScaleSyncPacket::new
                );

        /**
         * Returning TYPE ties this payload to the receiver registered under the same type.
         */
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }
}
