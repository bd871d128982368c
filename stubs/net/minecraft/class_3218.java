// Stand-in for Minecraft's ServerWorld: keeps each particle burst.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Burst> bursts = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_14199(class_2390 effect, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        // Offsets and speed are ignored, and count is returned, where Minecraft returns how many
        // players got the burst.
        bursts.add(new Burst(effect, x, y, z, count));
        return count;
    }

    public record Burst(class_2390 effect, double x, double y, double z, int count) {
    }
}
