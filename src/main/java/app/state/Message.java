package app.state;

/** A message of the session that a started screen hears (onMessage), with its payload. */
public class Message implements app.location.PolicyEvent {
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
