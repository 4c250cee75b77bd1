package app.adapters;

/**
 * Holds what a screen's backend step needs, by kind. Kind 15 (profile): the services holder as
 * source and the provider of the logout error handler.
 */
public final class Adapter {
    public final int kind;
    public final Object source;
    public final Object target;

    public Adapter(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
