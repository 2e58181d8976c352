// Stand-in for DataFixerUpper's Codec: encodes a value to plain data and decodes it back.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    /**
     * Unlike the real Codec, decode takes no DynamicOps and returns the value rather than a
     * DataResult.
     */
    A decode(Object data);

    Object encode(A value);

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> codec = this;
        return new Codec<>() {
            @Override
            public S decode(Object data) {
                return to.apply(codec.decode(data));
            }

            @Override
            public Object encode(S value) {
                return codec.encode(from.apply(value));
            }
        };
    }
}
