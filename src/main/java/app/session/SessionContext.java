package app.session;

/** What a session's fare and time readings go by: its clock (server-corrected when synced). */
public class SessionContext {
    public final Clock timeSource;

    public SessionContext(Clock timeSource) {
        this.timeSource = timeSource;
    }

    /** The session's clock, in epoch ms. */
    public interface Clock {
        long currentTime();
    }
}
