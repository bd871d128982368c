// Stand-in for Minecraft's ServerPlayer (Mojang name); class_3222 extends it.
package net.minecraft.server.level;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class ServerPlayer extends class_1657 {
    public ServerPlayer(class_1937 world, class_243 pos) {
        super(world, pos);
    }
}
