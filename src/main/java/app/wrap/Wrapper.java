package app.wrap;

/** Holds one value as a provider does: get() gives it. */
public final class Wrapper implements javax.inject.Provider<Object> {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
