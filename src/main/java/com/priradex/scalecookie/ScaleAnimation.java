/*
 * Keeps per-entity scale animations keyed by entity id and turns them into a multiplier for
 * rendering. start records an Animation for an old-to-new scale change. tick, driven once per
 * client tick, advances each entry and drops those whose id no longer resolves to a PokemonEntity
 * or that have finished. getMultiplier interpolates between the last two tick values using
 * partialTick. The multiplier moves from oldScale/newScale to 1.0, overshooting along the way.
 */
package com.priradex.scalecookie;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_310;

public final class ScaleAnimation {

    /**
     * Holds at most one animation per entity id; a new start replaces any unfinished one.
     */
    private static final Map<Integer, Animation> ANIMATIONS = new HashMap<>();
    /**
     * The animation length, counted in calls to tick.
     */
    private static final int DURATION = 10;

    private ScaleAnimation() {}
    
    public static void start(PokemonEntity entity, float oldScale, float newScale) {
        // Equal scales need no animation, so nothing is stored.
        if (oldScale == newScale) return;

        Animation animation = new Animation(oldScale, newScale);
        animation.start();

        ANIMATIONS.put(entity.method_5628(), animation);
    }

    public static void tick() {
        if (ANIMATIONS.isEmpty()) return;

        class_310 minecraft = class_310.method_1551();
        // Without field_1687 no id can be resolved, so every pending animation is dropped.
        if (minecraft.field_1687 == null) {
            ANIMATIONS.clear();
            return;
        }

        ANIMATIONS.entrySet().removeIf(entry -> {
            int entityId = entry.getKey();
            Animation animation = entry.getValue();

            class_1297 levelEntity = minecraft.field_1687.method_8469(entityId);
            if (!(levelEntity instanceof PokemonEntity entity)) {
                return true; // remove dead or invalid entities
            }

            animation.tick();

            if (animation.isFinished()) {
                return true;
            }

            return false;
        });
    }

    public static float getMultiplier(PokemonEntity entity, float partialTick) {
        Animation animation = ANIMATIONS.get(entity.method_5628());

        // Returns 1.0, a neutral multiplier, for entities that have no running animation.
        if (animation == null || !animation.started) return 1.0F;

        return animation.getMultiplier(partialTick);
    }

    private static final class Animation {

        private final float oldScale;
        private final float newScale;

        private boolean started;
        private int tick;

        private float previousMultiplier;
        private float currentMultiplier;

        private Animation(float oldScale, float newScale) {
            this.oldScale = oldScale;
            this.newScale = newScale;

            // For example, going from scale 1.0 to 2.0 starts the multiplier at 0.5.
            float startingMultiplier = oldScale / newScale;

            this.previousMultiplier = startingMultiplier;
            this.currentMultiplier = startingMultiplier;
        }

        private void start() {
            this.started = true;

            float startingMultiplier = oldScale / newScale;

            previousMultiplier = startingMultiplier;
            currentMultiplier = startingMultiplier;
            // Restarting resets progress to the beginning and puts both multipliers back at the
            // starting ratio.
            tick = 0;
        }

        private void tick() {
            if (!started) return;

            // The previous value is saved before updating, so getMultiplier can interpolate across
            // this tick.
            previousMultiplier = currentMultiplier;

            tick++;

            float progress = Math.min(1.0F, tick / (float) DURATION);

            float eased;

            float overshoot = 0.12F;

            // Both branches give 1.12 at progress 0.75, so the curve is continuous there. Worked
            // example for 1.0 to 2.0: at tick 7 the progress is 0.7 and the eased value is about
            // 1.115, giving a multiplier of about 1.058. At tick 8 the eased value is about 1.077,
            // giving about 1.038.
            if (progress < 0.75F) {
                float p = progress / 0.75F;

                // fast ease-out
                eased = 1.0F - (1.0F - p) * (1.0F - p);

                // overshoot past 1.0
                eased *= (1.0F + overshoot);

            } else {
                float p = (progress - 0.75F) / 0.25F;

                // settle back
                float bounce = 1.0F - (1.0F - p) * (1.0F - p);

                eased = (1.0F + overshoot) - overshoot * bounce;
            }

            currentMultiplier =
                    (oldScale / newScale)
                            + ((1.0F - (oldScale / newScale)) * eased);

            // At the end both values snap to exactly 1.0, so any partialTick yields 1.0.
            if (tick >= DURATION) {
                previousMultiplier = 1.0F;
                currentMultiplier = 1.0F;
            }
        }

        /**
         * A partialTick of 0 gives the previous value and 1 gives the current one; for example,
         * 0.5 between 0.5 and 0.64 gives 0.57.
         */
        private float getMultiplier(float partialTick) {
            return previousMultiplier
                    + (currentMultiplier - previousMultiplier) * partialTick;
        }

        private boolean isFinished() {
            return started && tick >= DURATION;
        }
    }
}
