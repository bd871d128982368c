/*
 * Multiplies a Pokémon's render pose by an animation multiplier after Cobblemon's own scale step,
 * so the result compounds with whatever scale that step set.
 */
package com.priradex.scalecookie.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.priradex.scalecookie.ScaleAnimation;

import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin 到 Cobblemon 的 PokemonRenderer 类。
 * 通过 Cobblemon 提供的 scale(entity, poseStack, partialTicks) 在渲染实体前
 * 获取插值缩放倍数，并调用 PoseStack.scale 应用该倍数。
 */
@Mixin(targets = "com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer")
public abstract class PokemonRendererMixin {
    @Inject(
        method = "scale(Lcom/cobblemon/mod/common/entity/pokemon/PokemonEntity;Lcom/mojang/blaze3d/vertex/PoseStack;F)V",
        at = @At("TAIL")
    )
    private void scalecookie$applyAnimationScale(PokemonEntity entity, class_4587 poseStack, float partialTicks, CallbackInfo ci) {
        // The multiplier is interpolated with partialTicks, so the size changes smoothly between
        // game ticks.
        float multiplier = ScaleAnimation.getMultiplier(entity, partialTicks);
        // Exactly 1.0 is skipped because it leaves the pose unchanged; a value of 0.5 would halve
        // the model on all three axes.
        if (multiplier != 1.0F) {
            poseStack.method_22905(multiplier, multiplier, multiplier);
        }
    }
}
