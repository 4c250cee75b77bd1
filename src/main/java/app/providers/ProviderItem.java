package app.providers;

/** A provider the driver can choose, by its name. */
public final class ProviderItem implements app.select.Selectable {
    public final String name;
    /** The app's package, for a navigation app on the device. */
    public final String packageName;

    public ProviderItem(String name) {
        this(name, null);
    }

    public ProviderItem(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return name;
    }
}
