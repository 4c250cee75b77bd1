package app.mappers;

import java.util.Optional;

/** Wraps a stream's value in an Optional, so "none" can be told apart downstream; kind tells the caller. */
public final class OptionalMapFunction implements th.h_2 {
    public final int kind;

    public OptionalMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Optional.ofNullable(value);
    }
}
