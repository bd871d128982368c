/*
 * Client-side handlers: on login it runs the shared client setup, and for each scale sync packet
 * it finds the entity by id in the current level and, if it is a Cobblemon Pokémon, starts an
 * animation from the old scale to the new one.
 */
package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

@EventBusSubscriber(modid = "scalecookie", value = Dist.CLIENT)
public final class ScaleCookieForgeClient {
    private ScaleCookieForgeClient() {
    }

    @SubscribeEvent
    public static void onClientLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        ScaleCookie.initClient();
    }

    public static void handleScaleSync(ScaleCookieNetwork.ScaleSyncPacket packet) {
        Minecraft minecraft = Minecraft.getInstance();
        // With no loaded level there is nothing to look up, so the packet is dropped.
        if (minecraft.level == null) {
            return;
        }
        Entity entity = minecraft.level.getEntity(packet.entityId());
        // Unknown ids and entities that are not Pokémon are ignored without error.
        if (entity instanceof PokemonEntity pokemon) {
            ScaleAnimation.start(pokemon, packet.oldScale(), packet.newScale());
        }
    }
}
