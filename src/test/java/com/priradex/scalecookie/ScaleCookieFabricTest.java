/*
 * Feeds cookies through the Architectury entity-interaction event and fires the client tick event
 * on test worlds. It checks scale and cookie use, the cases that pass, block breaking, syncing
 * within range, the animation curve and the render hook. The initializers run once per class. Each
 * test gets fresh worlds, an owner at (0.5, 0, 3) and an owned 1 by 1 Pokemon at (0.5, 0, 0.5),
 * which join puts in both worlds.
 */
package com.priradex.scalecookie;

import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1268.field_5810;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.priradex.scalecookie.ScaleCookieNetwork.ScaleSyncPacket;
import com.priradex.scalecookie.mixin.PokemonRendererMixin;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.InteractionEvent;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ScaleCookieFabricTest {
    private final class_3218 server = new class_3218();
    private final class_638 client = new class_638();
    private final class_3222 player = new class_3222(server, new class_243(0.5, 0, 3));
    /**
     * Field order matters: player is assigned above, so pokemonOf gets a non-null owner.
     */
    private final PokemonEntity pokemon = pokemonOf(player, server);

    /**
     * Static, so the initializers add their listeners to the static events once rather than once
     * per test instance.
     */
    @BeforeAll
    static void start() {
        new ScaleCookieFabric().onInitialize();
        new ScaleCookieFabricClient().onInitializeClient();
    }

    @BeforeEach
    void join() {
        server.addEntity(player);
        server.addEntity(pokemon);
        client.addEntity(pokemon);
        class_310.method_1551().setWorld(client);
    }

    private static PokemonEntity pokemonOf(class_1657 owner, class_1937 world) {
        return new PokemonEntity(world, new class_243(0.5, 0, 0.5), new Pokemon(owner), 1.0F, 1.0F);
    }

    /**
     * The stack always goes in the main hand and the hand argument only reaches the event, so
     * passing field_5810 tests the other hand. Returns whether a listener interrupted.
     */
    private boolean feeds(class_1297 entity, class_1268 hand, class_1792 item) {
        player.setStackInHand(field_5808, new class_1799(item, 64));
        return InteractionEvent.INTERACT_ENTITY.invoker().interact(player, entity, hand).interruptsFurtherEvaluation();
    }

    private static void tick() {
        ClientTickEvent.CLIENT_POST.invoker().tick(class_310.method_1551());
    }

    private static float multiplier(PokemonEntity entity) {
        return ScaleAnimation.getMultiplier(entity, 1.0F);
    }

    @Test
    void feedingOwnPokemonScalesItAndUsesOneCookie() {
        // The 50 cookie takes the modifier from 1.0 to 1.5 and the stack from 64 to 63.
        assertTrue(feeds(pokemon, field_5808, ModItems.SCALE_COOKIE_50.get()));
        assertEquals(1.5F, pokemon.getPokemon().getScaleModifier());
        assertEquals(63, player.method_5998(field_5808).getCount());
    }

    @Test
    void passBranchesChangeNothing() {
        class_1792 cookie = ModItems.SCALE_COOKIE_50.get();
        // Each of these must pass with the scale kept at 1.0: a client-world Pokemon, the
        // field_5810 hand, a target that is not a Pokemon, a wild Pokemon, another player's
        // Pokemon and a plain item.
        assertFalse(feeds(pokemonOf(player, client), field_5808, cookie));
        assertFalse(feeds(pokemon, field_5810, cookie));
        assertFalse(feeds(player, field_5808, cookie));
        assertFalse(feeds(pokemonOf(null, server), field_5808, cookie));
        assertFalse(feeds(pokemonOf(new class_3222(server, new class_243(1, 0, 1)), server), field_5808, cookie));
        assertFalse(feeds(pokemon, field_5808, new class_1792(new class_1792.class_1793())));
        assertEquals(1.0F, pokemon.getPokemon().getScaleModifier());

        // With field_7477 set, feeding still succeeds but uses no cookie; the 100 cookie gives 2.0
        // and reset returns it to 1.0.
        player.method_31549().field_7477 = true;
        assertTrue(feeds(pokemon, field_5808, ModItems.SCALE_COOKIE_100.get()));
        assertEquals(64, player.method_5998(field_5808).getCount());
        feeds(pokemon, field_5808, ModItems.SCALE_COOKIE_RESET.get());
        assertEquals(1.0F, pokemon.getPokemon().getScaleModifier());
    }

    @Test
    void growingBreaksTheBreakableBlocksInsideTheNewBoxAndResetBreaksNone() {
        class_2680 stone = new class_2680("stone", 1.5F);
        List<class_2338> inside = List.of(new class_2338(1, 0, 0), new class_2338(-1, 1, -1), new class_2338(1, 2, 1));
        inside.forEach(pos -> server.setBlock(pos, stone));
        List.of(new class_2338(2, 0, 0), new class_2338(0, 3, 0), new class_2338(0, -1, 0)).forEach(pos -> server.setBlock(pos, stone));
        server.setBlock(new class_2338(-1, 0, 0), new class_2680("bedrock", -1.0F));

        // At 2.0 the box spans -0.5..1.5 in x and z and 0..2 in y. Floored, that is blocks -1..1,
        // 0..2 and -1..1 with both ends included, so (1, 2, 1) breaks. Meanwhile (2, 0, 0), (0, 3,
        // 0), (0, -1, 0) and the bedrock, with hardness below 0, stay.
        feeds(pokemon, field_5808, ModItems.SCALE_COOKIE_100.get());
        inside.forEach(pos -> assertEquals(class_2680.AIR, server.method_8320(pos)));
        assertEquals(List.of(stone, stone, stone), server.drops);

        // (0, 1, 0) lies in the floored range of the 1 by 1 box too, since its top 1.0 floors to
        // 1, so three drops after the reset show it breaks nothing.
        server.setBlock(new class_2338(0, 1, 0), stone);
        feeds(pokemon, field_5808, ModItems.SCALE_COOKIE_RESET.get());
        assertEquals(3, server.drops.size());
    }

    @Test
    void feedingSyncsPlayersWithin64BlocksThroughTheCodec() {
        // SENT is static and keeps entries from earlier tests.
        ServerPlayNetworking.SENT.clear();
        // Only the owner, 2.5 blocks away, is in range; this player at x 200 is not.
        server.addEntity(new class_3222(server, new class_243(200, 0, 0)));
        feeds(pokemon, field_5808, ModItems.SCALE_COOKIE_100.get());
        assertEquals(List.of(player), ServerPlayNetworking.SENT.stream().map(Map.Entry::getKey).toList());
        // 0.5, old 1.0 over new 2.0, shows the payload reached the client handler.
        assertEquals(0.5F, multiplier(pokemon));

        PokemonEntity unknown = pokemonOf(player, server);
        // This Pokemon never joins the client world, and a packet for its id must leave it at 1.0.
        ServerPlayNetworking.send(player, new ScaleSyncPacket(unknown.method_5628(), 1.0F, 2.0F));
        assertEquals(1.0F, multiplier(unknown));
    }

    @Test
    void animationOvershootsSettlesAtTick10AndEndsWithItsEntityOrWorld() {
        ScaleCookieNetwork.handleClient(new ScaleSyncPacket(pokemon.method_5628(), 1.0F, 2.0F));
        assertEquals(0.5F, multiplier(pokemon));
        float peak = 0;
        // The curve must overshoot past 1.0 within ticks 1 to 9 and still differ from 1.0 after
        // the ninth; the tenth settles it at 1.0.
        for (int tick = 1; tick < 10; tick++) {
            tick();
            peak = Math.max(peak, multiplier(pokemon));
        }
        assertTrue(peak > 1.0F);
        assertNotEquals(1.0F, multiplier(pokemon));
        tick();
        assertEquals(1.0F, multiplier(pokemon));

        // A tick while the entity is gone from the client world must end its animation.
        ScaleAnimation.start(pokemon, 1.0F, 2.0F);
        client.removeEntity(pokemon);
        tick();
        client.addEntity(pokemon);
        assertEquals(1.0F, multiplier(pokemon));

        // Equal old and new scales start no animation.
        ScaleAnimation.start(pokemon, 2.0F, 2.0F);
        assertEquals(1.0F, multiplier(pokemon));

        // A tick with no client world ends the animation as well.
        ScaleAnimation.start(pokemon, 1.0F, 2.0F);
        class_310.method_1551().setWorld(null);
        tick();
        class_310.method_1551().setWorld(client);
        assertEquals(1.0F, multiplier(pokemon));
    }

    @Test
    void renderHookScalesThePoseStackOnlyDuringAnAnimation() throws Exception {
        // Without an animation the pose scale is the modifier itself, 2.0; at the start of one
        // from 1.0 it is 2.0 times 0.5 = 1.0.
        pokemon.getPokemon().setScaleModifier(2.0F);
        assertEquals(2.0F, rendered());
        ScaleAnimation.start(pokemon, 1.0F, 2.0F);
        assertEquals(1.0F, rendered());
    }

    private float rendered() throws Exception {
        // Reflection reaches the private handler, the anonymous subclass gives an instance to call
        // it on, and the x component of the pose scale is the result.
        Method handler = PokemonRendererMixin.class.getDeclaredMethod("scalecookie$applyAnimationScale",
                PokemonEntity.class, class_4587.class, float.class, CallbackInfo.class);
        handler.setAccessible(true);
        class_4587 poseStack = new class_4587();
        new PokemonRenderer().scale(pokemon, poseStack, 1.0F);
        // As the mixin runs it, at the end of PokemonRenderer.scale.
        handler.invoke(new PokemonRendererMixin() {}, pokemon, poseStack, 1.0F, new CallbackInfo("scale", false));
        return poseStack.scale.x;
    }
}
