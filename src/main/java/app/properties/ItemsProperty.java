package app.properties;

import java.util.function.Function;

/** The handle app.widgets.Fetcher under the name the property-style screen models use. */
public class ItemsProperty extends app.widgets.Fetcher {
    public ItemsProperty(Object owner, Function finder) {
        super(owner, finder);
    }

    /** Sets the items the property shows; null clears them. */
    public void storeItems(java.util.List items) {
        setValue(items);
    }
}
