package app.ride.state;

/** A message waiting to be shown: title, text and its two actions. */
public final class ChatRepository {
    public Object title;
    public Object message;
    public Object primaryAction;
    public Object secondaryAction;
}
