package app.feed;

/** The session's settings store, as the payment repository is given it. */
public final class SettingsStore {
}
