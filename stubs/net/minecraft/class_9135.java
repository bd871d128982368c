// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_48550 =
            class_9139.of(class_9129::writeInt, class_9129::readInt);
    public static final class_9139<class_9129, Float> field_48552 =
            class_9139.of((buf, value) -> buf.writeInt(Float.floatToIntBits(value)),
                    buf -> Float.intBitsToFloat(buf.readInt()));
}
