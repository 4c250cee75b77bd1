package app.driver2;

import app.providers.ProviderItem;

/** Keeps the provider the driver chose (the navigation app the settings offer). */
public class ProviderService {
    public ProviderItem selected;

    /** Makes item the driver's provider. */
    public void select(ProviderItem item) {
        this.selected = item;
    }
}
