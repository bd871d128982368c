/*
 * Walks the NeoForge setup through three stages that share one Pokemon and its animation state.
 * First, ScaleCookieForge on a mod bus plus RegisterPayloadHandlersEvent lets a sync packet sent
 * to the owner start the client animation. Next, logging in through a bus that holds
 * ScaleCookieForgeClient makes the Architectury client tick advance it. Last, registerClientEvents
 * makes NeoForge's own client tick advance it again, compared against the value the login stage
 * left.
 */
package com.priradex.scalecookie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.priradex.scalecookie.neoforge.ScaleCookieNetworkImpl;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.junit.jupiter.api.Test;

class NeoForgeTest {
    @Test
    void modBusRegistersThePayloadAndLoginOrAHandedBusTicksTheAnimation() {
        class_3218 server = new class_3218();
        class_3222 player = new class_3222(server, new class_243(0.5, 0, 3));
        PokemonEntity pokemon = new PokemonEntity(server, new class_243(0.5, 0, 0.5), new Pokemon(player), 1.0F, 1.0F);
        // The packet names the Pokemon by id, so the current client world is set and given the
        // Pokemon before any packet is sent.
        class_310.method_1551().setWorld(new class_638());
        class_310.method_1551().field_1687.addEntity(pokemon);
        IEventBus modBus = BusBuilder.builder().build();
        new ScaleCookieForge(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());

        ScaleCookieNetworkImpl.sendToPlayer(player, new ScaleCookieNetwork.ScaleSyncPacket(pokemon.method_5628(), 1.0F, 2.0F));
        ClientTickEvent.CLIENT_POST.invoker().tick(class_310.method_1551());
        // Before login this tick must not advance anything, so the multiplier is still its start
        // value, old over new scale: 1.0 / 2.0 = 0.5.
        assertEquals(0.5F, ScaleAnimation.getMultiplier(pokemon, 1.0F));

        IEventBus gameBus = BusBuilder.builder().build();
        gameBus.register(ScaleCookieForgeClient.class);
        gameBus.post(new ClientPlayerNetworkEvent.LoggingIn());
        ClientTickEvent.CLIENT_POST.invoker().tick(class_310.method_1551());
        float afterLogin = ScaleAnimation.getMultiplier(pokemon, 1.0F);
        assertNotEquals(0.5F, afterLogin);

        IEventBus clientBus = BusBuilder.builder().build();
        ScaleCookieForge.registerClientEvents(clientBus);
        clientBus.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post());
        assertNotEquals(afterLogin, ScaleAnimation.getMultiplier(pokemon, 1.0F));
    }
}
