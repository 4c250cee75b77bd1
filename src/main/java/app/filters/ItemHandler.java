package app.filters;

/** Told of each item before an operator passes it on. */
public interface ItemHandler {
    void handle(Object item) throws Throwable;
}
