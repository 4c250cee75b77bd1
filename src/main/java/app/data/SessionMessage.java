package app.data;

/**
 * The driver's settings as the profile screens read them (the server's 408, ContactDraft): locked,
 * the account's data can't be changed by the driver just now.
 */
public abstract class SessionMessage extends messaging.IncomingMessage {
    public boolean locked;
}
