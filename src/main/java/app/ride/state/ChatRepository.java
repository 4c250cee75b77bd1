package app.ride.state;

/**
 * A message waiting to be shown: title, text and its two actions. As the wallet screens use it,
 * it also carries the driver's wallet accounts as they change.
 */
public final class ChatRepository {
    public Object title;
    public Object message;
    public Object primaryAction;
    public Object secondaryAction;
    /** Where the message's settings and state are kept (a SettingsStore and a StateStore). */
    public Object settings;
    public Object state;
    /** The latest wallet accounts, replayed to each new observer. */
    public final Qh.b_2<Object> accounts = Qh.b_2.E();

    public qh.k observe() {
        return accounts;
    }
}
