package app.events3;

/** Provides a bus reference. */
public class BusRefProvider implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> source;

    public BusRefProvider(javax.inject.Provider<?> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
