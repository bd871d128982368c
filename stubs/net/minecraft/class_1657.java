// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    /**
     * Each hand starts as a stack with a null item, unlike Minecraft, whose empty hands hold
     * ItemStack.EMPTY.
     */
    private final class_1799[] hands = {new class_1799(null, 0), new class_1799(null, 0)};
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world, class_243 pos) {
        super(world, pos, 0.6F, 1.8F);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
