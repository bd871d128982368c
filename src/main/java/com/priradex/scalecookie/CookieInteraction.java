/*
 * Handles a player interacting with a Cobblemon Pokémon entity while holding a ScaleCookieItem in
 * the field_5808 hand. If the player owns the Pokémon, its scale modifier is multiplied by the
 * cookie's increment, or reset to 1.0 when the increment is -1. The entity then gets method_18382,
 * the old and new scales are sent to nearby players, colored dust is spawned, and one item is
 * removed from the stack unless field_7477 is set. Every failed check returns pass, so other
 * interaction handlers still run.
 */
package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.joml.Vector3f;

public class CookieInteraction {

    public static void register() {
        InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {

            if (entity.method_37908().method_8608()) {
                return EventResult.pass();
            }

            // Prevent double interaction from off-hand
            if (hand != class_1268.field_5808) {
                return EventResult.pass();
            }

            if (!(entity instanceof PokemonEntity pokemonEntity)) {
                return EventResult.pass();
            }

            class_1799 stack = player.method_5998(class_1268.field_5808);
            class_1792 item = stack.method_7909();

            if (!(item instanceof ScaleCookieItem cookieItem)) {
                return EventResult.pass();
            }

            Pokemon pokemon = pokemonEntity.getPokemon();
            // The old scale is captured before any change, so the sync packet can animate from it.
            float oldScale = pokemon.getScaleModifier();

            if (!pokemon.belongsTo(player)) {
                return EventResult.pass();
            }

            float scaleIncrement = cookieItem.getScaleIncrement();
            // For example, a modifier of 1.0 with an increment of 1.5 gives 1.5, and a second
            // cookie gives 2.25.
            float newScale = pokemon.getScaleModifier() * scaleIncrement;

            // An increment of -1 is a reset marker: the product above is discarded and the scale
            // returns to exactly 1.0.
            if(scaleIncrement == -1) {
                newScale = 1.0F;
            }

            pokemon.setScaleModifier(newScale);

            // Blocks are cleared only when the cookie changes the scale, not on a reset.
            if (scaleIncrement != -1) {
                ScaleCookieBlockBreaker.clearSpace(pokemonEntity);
            }

            pokemonEntity.method_18382();

            // Runs after setScaleModifier and method_18382, so the packet reports the scale that
            // is now stored.
            ScaleCookieNetwork.syncScale(pokemonEntity, oldScale, newScale);

            Vector3f color = cookieItem.color;
            if (color != null) {
                ScaleCookieParticles.spawn(pokemonEntity, color);
            }

            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }

            // interruptTrue ends the event, so later handlers do not also act on this use of the
            // cookie.
            return EventResult.interruptTrue();
        });
    }
}
