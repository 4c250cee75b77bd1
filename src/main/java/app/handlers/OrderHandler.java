package app.handlers;

/** What an order screen's view sends its events through (the session's order event handler). */
public interface OrderHandler {
}
