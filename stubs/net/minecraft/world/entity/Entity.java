// Stand-in for Minecraft's Entity (Mojang name); class_1297 extends it.
package net.minecraft.world.entity;

public abstract class Entity {
}
