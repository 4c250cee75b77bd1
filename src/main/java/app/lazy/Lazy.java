package app.lazy;

/** A value made on first use by its provider. */
public class Lazy {
    public final Object provider;

    public Lazy(Object provider) {
        this.provider = provider;
    }
}
