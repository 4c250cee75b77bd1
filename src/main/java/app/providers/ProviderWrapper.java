package app.providers;

/** Wraps a dependency so it is handed on by a provider; kind is kept as given. */
public final class ProviderWrapper {
    public final Object delegate;
    public final int kind;

    public ProviderWrapper(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
