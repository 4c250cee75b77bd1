package app.session;

/** A session value worked out when it is asked for: resolve gives it. */
public interface Session {
    Object resolve();
}
