package app.store;

/** The settings a screen reads from a source (kind 20: the side menu's feature flags from a ConfigSource; kind 4: the settings screen's sources.SettingsSource). */
public final class SettingsSource {
    public final Object source;
    public final int kind;

    public SettingsSource(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
