package listeners;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Listeners of one tag; emit hands the value to each. */
public final class Listeners {
    private final CopyOnWriteArrayList<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public void emit(Object value) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(value);
        }
    }
}
