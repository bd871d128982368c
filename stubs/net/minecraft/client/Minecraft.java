// Stand-in for Minecraft's client (Mojang name); class_310 extends it.
package net.minecraft.client;

import net.minecraft.class_310;
import net.minecraft.class_638;

public class Minecraft {
    public class_638 level;

    public static Minecraft getInstance() {
        return class_310.method_1551();
    }
}
