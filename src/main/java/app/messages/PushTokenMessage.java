package app.messages;

/** Tells the backend the device's push token. */
public final class PushTokenMessage {
    public String token;
}
