// Stand-in for Cobblemon's PokemonEntity: its size follows the Pokemon's scale modifier.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class PokemonEntity extends class_1297 {
    private final Pokemon pokemon;
    private final float baseWidth;
    private final float baseHeight;

    public PokemonEntity(class_1937 world, class_243 pos, Pokemon pokemon, float baseWidth, float baseHeight) {
        super(world, pos, baseWidth * pokemon.getScaleModifier(), baseHeight * pokemon.getScaleModifier());
        this.pokemon = pokemon;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    @Override
    public void method_18382() {
        width = baseWidth * pokemon.getScaleModifier();
        height = baseHeight * pokemon.getScaleModifier();
    }
}
