// Stand-in for Cobblemon's Pokemon: its scale modifier and its owner (null when wild).
package com.cobblemon.mod.common.pokemon;

import net.minecraft.class_1657;

public class Pokemon {
    private final class_1657 owner;
    private float scaleModifier = 1.0F;

    public Pokemon(class_1657 owner) {
        this.owner = owner;
    }

    public float getScaleModifier() {
        return scaleModifier;
    }

    public void setScaleModifier(float scaleModifier) {
        this.scaleModifier = scaleModifier;
    }

    public boolean belongsTo(class_1657 player) {
        return owner != null && owner == player;
    }
}
