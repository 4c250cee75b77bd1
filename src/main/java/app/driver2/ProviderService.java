package app.driver2;

import app.providers.ProviderItem;

/** Keeps the provider the driver chose (the navigation app the settings offer). */
public class ProviderService {
    public ProviderItem selected;

    /** Makes item the driver's provider. */
    public void select(ProviderItem item) {
        this.selected = item;
        if (prefs != null) {
            prefs.edit().putString(CHOSEN, item.packageName).apply();
        }
    }

    /** Where the choice is kept (the app's package under CHOSEN in PREFS), once the offered apps are loaded. */
    public static final String PREFS = "navigation";
    public static final String CHOSEN = "app";
    public android.content.SharedPreferences prefs;
}
