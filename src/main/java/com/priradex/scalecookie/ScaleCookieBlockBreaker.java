package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * Server-side: breaks the blocks inside a grown Pokemon's box so it has room where it stands.
 */
public class ScaleCookieBlockBreaker {
    public static void clearSpace(PokemonEntity pokemonEntity) {
        // Only a server level breaks blocks, so nothing happens elsewhere.
        if (pokemonEntity.method_37908() instanceof class_3218 serverLevel) {
            // The caller refreshes the dimensions only after this call, so the box is measured at
            // the new scale here.
            pokemonEntity.method_18382();
            class_238 box = pokemonEntity.method_5829();

            // Both corners are floored and the range includes the upper corner, so a box from
            // (-0.5, 0, -0.5) to (1.5, 2, 1.5) clears x and z from -1 to 1 and y from 0 to 2,
            // which is 27 positions.
            for (class_2338 pos : class_2338.method_10094(
                    (int) Math.floor(box.field_1323),
                    (int) Math.floor(box.field_1322),
                    (int) Math.floor(box.field_1321),
                    (int) Math.floor(box.field_1320),
                    (int) Math.floor(box.field_1325),
                    (int) Math.floor(box.field_1324)
            )) {
                // Hardness below 0 marks blocks that cannot be broken, such as bedrock.
                if (serverLevel.method_8320(pos).method_26214(serverLevel, pos) >= 0) {
                    // Passing true drops the broken block as an item.
                    serverLevel.method_22352(pos, true);
                }
            }
        }
    }
}
