package app.flags;

/** Told when a remote flag changes. */
public interface FlagChangeListener {
    void onFlagChanged();
}
