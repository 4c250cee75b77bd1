package settings;

/** What a settings screen tells its view about saving. */
public enum SaveStateKey {
    ENABLE_SAVE
}
