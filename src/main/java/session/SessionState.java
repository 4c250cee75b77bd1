package session;

/** Whether the session has a request pending; null until the first one. */
public final class SessionState {
    public Boolean pending;
    /** The preferences the session's values are kept in, set by its owner. */
    public android.content.SharedPreferences preferences;

    public android.content.SharedPreferences preferences() {
        return preferences;
    }
}
