package consumers;

import java.util.function.Consumer;

/** Hands each value on to a listener (kind 11: a screen's value listener). */
public final class ConsumerAdapter implements th.f_2<Object> {
    public final Consumer<Object> listener;
    public final int kind;

    public ConsumerAdapter(Consumer<Object> listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        listener.accept(value);
    }
}
