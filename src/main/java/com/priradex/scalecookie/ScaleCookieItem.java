/*
 * Holds one cookie's settings, fixed at construction: a scale value, a color vector and a tooltip
 * key.
 */
package com.priradex.scalecookie;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.joml.Vector3f;

public class ScaleCookieItem extends class_1792 {
    private final float scaleIncrement;
    final Vector3f color;
    private final String tooltipKey;

    public ScaleCookieItem(float scaleIncrement, Vector3f color, String tooltipKey) {
        super(new class_1792.class_1793().method_7889(64));
        this.scaleIncrement = scaleIncrement;
        this.color = color;
        this.tooltipKey = tooltipKey;
    }

    public float getScaleIncrement() {
        return scaleIncrement;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // This line is added before calling super, so it comes ahead of any lines the superclass
        // appends.
        tooltip.add(class_2561.method_43471(tooltipKey));
        super.method_7851(stack, context, tooltip, flag);
    }
}
