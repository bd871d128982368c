// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int getCount() {
        return count;
    }

    /**
     * Count can fall below zero here and the item stays; Minecraft treats a stack with count zero
     * or less as empty.
     */
    public void method_7934(int amount) {
        count -= amount;
    }
}
