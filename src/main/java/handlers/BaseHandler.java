package handlers;

/** A handler of a screen's input; host is the screen it works for. */
public abstract class BaseHandler {
    public final Object host;

    public BaseHandler(Object host) {
        this.host = host;
    }
}
