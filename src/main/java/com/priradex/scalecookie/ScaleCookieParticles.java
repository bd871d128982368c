/*
 * Spawns two bursts of dust in the cookie's color around a Pokémon entity, but only when its
 * method_37908 is a class_3218. The first burst sends 25 particles, centered at half the
 * method_17682 value above the position, with spreads of half method_17681 and half method_17682.
 * The second sends 10 particles lower, at a fifth of method_17682, with a flat vertical spread of
 * 0.1 and a higher final argument of 0.15.
 */
package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.joml.Vector3f;

public class ScaleCookieParticles {
    public static void spawn(PokemonEntity pokemonEntity, Vector3f color) {
        if (pokemonEntity.method_37908() instanceof class_3218 serverLevel) {
            class_243 pos = pokemonEntity.method_19538();

            // Size 1.0 for every particle; the color comes from the cookie.
            class_2390 dust = new class_2390(color, 1.0f);

            // Main burst
            serverLevel.method_14199(
                    dust,
                    pos.field_1352,
                    pos.field_1351 + pokemonEntity.method_17682() * 0.5,
                    pos.field_1350,
                    25,
                    pokemonEntity.method_17681() * 0.5,
                    pokemonEntity.method_17682() * 0.5,
                    pokemonEntity.method_17681() * 0.5,
                    0.08
            );

            // Smaller flying particles
            serverLevel.method_14199(
                    dust,
                    pos.field_1352,
                    pos.field_1351 + pokemonEntity.method_17682() * 0.2,
                    pos.field_1350,
                    10,
                    pokemonEntity.method_17681() * 0.35,
                    0.1,
                    pokemonEntity.method_17681() * 0.35,
                    0.15
            );
        }
    }
}
