package app.ride.state;

/** A message waiting to be shown: title, text and its two actions. */
public final class ChatRepository {
    public Object title;
    public Object message;
    public Object primaryAction;
    public Object secondaryAction;
    /** Where the message's settings and state are kept (a SettingsStore and a StateStore). */
    public Object settings;
    public Object state;
}
