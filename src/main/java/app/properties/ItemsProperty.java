package app.properties;

import java.util.function.Function;

/** The handle app.widgets.Fetcher under the name the property-style screen models use. */
public class ItemsProperty extends app.widgets.Fetcher {
    public ItemsProperty(Object owner, Function finder) {
        super(owner, finder);
    }

    /** Shows the first of these messages as the input's error; null clears it (done before each change of its text). */
    public void storeItems(java.util.List errors) {
        setError(errors == null || errors.isEmpty() ? null : String.valueOf(errors.get(0)));
    }
}
