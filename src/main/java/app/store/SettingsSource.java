package app.store;

/** The settings a screen reads from a configuration source (kind 20: the side menu's feature flags). */
public final class SettingsSource {
    public final Object source;
    public final int kind;

    public SettingsSource(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
