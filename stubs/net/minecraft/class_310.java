// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.minecraft.client.Minecraft;

public class class_310 extends Minecraft {
    private static final class_310 INSTANCE = new class_310();

    public class_638 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Joins a world (or leaves with null) under both the intermediary and the Mojang name.
     */
    public void setWorld(class_638 world) {
        field_1687 = world;
        level = world;
    }

    /**
     * The caller is the client thread here, so the task runs at once.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
