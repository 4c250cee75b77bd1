package app.data;

/** locked: the account's data can't be changed by the driver just now. */
public final class SessionMessage {
    public boolean locked;
}
