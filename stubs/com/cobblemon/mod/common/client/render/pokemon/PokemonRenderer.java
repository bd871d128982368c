// Stand-in for Cobblemon's PokemonRenderer: scales the pose stack by the Pokemon's scale modifier.
package com.cobblemon.mod.common.client.render.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.class_4587;

public class PokemonRenderer {
    public void scale(PokemonEntity entity, class_4587 poseStack, float partialTicks) {
        float scale = entity.getPokemon().getScaleModifier();
        poseStack.method_22905(scale, scale, scale);
    }
}
