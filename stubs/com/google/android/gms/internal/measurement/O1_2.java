// Stand-in for the obfuscated Collector factory com.google.android.gms.internal.measurement.O1_2: kind 17 collects into a map by key and value functions (java.util.stream.Collectors.toMap).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import qh.RxBridge;

public final class O1_2 implements Collector<Object, Object, Object> {
    public final int kind;
    private final Collector<Object, ?, Map<Object, Object>> toMap;

    public O1_2(int kind, Object keyFunction, Object valueFunction) {
        this.kind = kind;
        io.reactivex.rxjava3.functions.Function<Object, Object> key = RxBridge.fn(keyFunction);
        io.reactivex.rxjava3.functions.Function<Object, Object> value = RxBridge.fn(valueFunction);
        // A repeated key keeps the later value in this stub, whereas Collectors.toMap without a
        // merge function throws IllegalStateException on a duplicate key.
        this.toMap = Collectors.toMap(t -> apply(key, t), t -> apply(value, t), (a, b) -> b, HashMap::new);
    }

    private static Object apply(io.reactivex.rxjava3.functions.Function<Object, Object> f, Object t) {
        try {
            return f.apply(t);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Supplier<Object> supplier() {
        return (Supplier<Object>) (Supplier<?>) toMap.supplier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BiConsumer<Object, Object> accumulator() {
        return (BiConsumer<Object, Object>) (BiConsumer<?, ?>) toMap.accumulator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BinaryOperator<Object> combiner() {
        return (BinaryOperator<Object>) (BinaryOperator<?>) toMap.combiner();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function<Object, Object> finisher() {
        return (Function<Object, Object>) (Function<?, ?>) toMap.finisher();
    }

    @Override
    public Set<Characteristics> characteristics() {
        return toMap.characteristics();
    }
}
