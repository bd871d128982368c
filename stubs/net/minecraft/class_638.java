// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import net.minecraft.world.entity.Entity;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    public Entity getEntity(int id) {
        return method_8469(id);
    }
}
