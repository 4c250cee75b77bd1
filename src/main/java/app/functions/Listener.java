package app.functions;

/** Gets each value. */
public interface Listener {
    void accept(Object value);
}
