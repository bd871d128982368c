// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, V value) {
                encoder.accept(buf, value);
            }

            @Override
            public V decode(B buf) {
                return decoder.apply(buf);
            }
        };
    }

    static <B, C, T1, T2, T3> class_9139<B, C> method_56436(
            class_9139<? super B, T1> codec1, Function<C, T1> from1,
            class_9139<? super B, T2> codec2, Function<C, T2> from2,
            class_9139<? super B, T3> codec3, Function<C, T3> from3,
            Function3<T1, T2, T3, C> to) {
        return of((buf, value) -> {
            codec1.encode(buf, from1.apply(value));
            codec2.encode(buf, from2.apply(value));
            codec3.encode(buf, from3.apply(value));
        }, buf -> to.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf)));
    }

    /**
     * What the other side reads: the value written to bytes with this codec and decoded again.
     */
    @SuppressWarnings("unchecked")
    static <V> V sendThrough(class_9139<?, ?> codec, V value) {
        class_9139<class_9129, V> bytesCodec = (class_9139<class_9129, V>) codec;
        class_9129 buf = new class_9129();
        bytesCodec.encode(buf, value);
        return bytesCodec.decode(buf);
    }

    interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
