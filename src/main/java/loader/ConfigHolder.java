package loader;

/** Holds a loader setting by kind. */
public final class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }
}
