package app.data;

/**
 * What a session runs in: its account mode (a demo account or not).
 */
public final class SessionInfo {
    public final AccountMode mode;

    public SessionInfo(AccountMode mode) {
        this.mode = mode;
    }
}
