// Stand-in for Minecraft's tooltip flag.
package net.minecraft;

public interface class_1836 {
}
