/*
 * Caches what the factory returns on the first get; get is synchronized, so concurrent first calls
 * share one value.
 */
package provider;

/** A repository made when first asked for. */
public final class RepositoryRef {
    private final java.util.function.Supplier<Object> factory;
    private Object value;

    public RepositoryRef(java.util.function.Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        // A null result is not kept, so the factory runs again on the next get.
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
