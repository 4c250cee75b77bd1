package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A value a view model holds; its view is told of each new value. */
public final class Value<T> {
    public T value;
    public final List<Consumer<T>> listeners = new ArrayList<>();

    public Value(T initial) {
        this.value = initial;
    }

    public final T get() {
        return this.value;
    }

    public final void set(T newValue) {
        this.value = newValue;
        for (Consumer<T> listener : new ArrayList<>(this.listeners)) {
            listener.accept(newValue);
        }
    }

    /** Sets the value (from any thread, as a posted change). */
    public final void post(T newValue) {
        set(newValue);
    }

    /** Hands the listener the current value at once, then every later one. */
    /** set, under the name the profile settings screen uses. */
    public final void emit(T newValue) {
        set(newValue);
    }
}
