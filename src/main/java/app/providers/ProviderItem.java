package app.providers;

/** A provider the driver can choose, by its name; an app on the device (a navigation app) names its package too. */
public final class ProviderItem implements app.select.Selectable {
    public final String name;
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
