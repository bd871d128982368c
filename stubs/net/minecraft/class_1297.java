// Stand-in for Minecraft's Entity.
package net.minecraft;

import net.minecraft.world.entity.Entity;

public class class_1297 extends Entity {
    private static int nextId;

    private final int id = ++nextId;
    private final class_1937 world;
    private final class_243 pos;
    protected float width;
    protected float height;

    public class_1297(class_1937 world, class_243 pos, float width, float height) {
        this.world = world;
        this.pos = pos;
        this.width = width;
        this.height = height;
    }

    public int method_5628() {
        return id;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public float method_17681() {
        return width;
    }

    public float method_17682() {
        return height;
    }

    /**
     * Built from width and height on each call here; Minecraft returns a stored box that moves and
     * refreshDimensions update.
     */
    public class_238 method_5829() {
        double half = width / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + height, pos.field_1350 + half);
    }

    /**
     * Recomputes the size; a plain entity's size never changes.
     */
    public void method_18382() {
    }
}
