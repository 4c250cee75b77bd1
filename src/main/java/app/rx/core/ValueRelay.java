package app.rx.core;

import java.util.function.Consumer;

/** Keeps the last value handed to it. */
public final class ValueRelay implements Consumer<Object> {
    private volatile Object value;

    @Override
    public void accept(Object value) {
        this.value = value;
    }

    /** The last value, or nothing before the first. */
    public ResultValue current() {
        return ResultValue.ofNullable(value);
    }
}
