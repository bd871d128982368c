// Stand-in for Minecraft's BlockState: a named block with a hardness.
package net.minecraft;

public record class_2680(String name, float hardness) {
    public static final class_2680 AIR = new class_2680("air", 0.0F);

    public float method_26214(class_1937 world, class_2338 pos) {
        return hardness;
    }
}
