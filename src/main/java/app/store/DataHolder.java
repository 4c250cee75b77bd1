package app.store;

/** Holds a store whose current value is read. */
public class DataHolder {
    public final Store store;

    public DataHolder(Store store) {
        this.store = store;
    }

    public interface Store extends app.provider.ValueProvider {
        Object current();
    }
}
