// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.level.ServerPlayer;

public class class_3222 extends ServerPlayer {
    public class_3222(class_1937 world, class_243 pos) {
        super(world, pos);
    }
}
