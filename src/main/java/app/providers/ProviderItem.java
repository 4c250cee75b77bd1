package app.providers;

/** A provider the driver can choose, by its name. */
public final class ProviderItem implements app.select.Selectable {
    public final String name;

    public ProviderItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
