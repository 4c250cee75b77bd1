package app.signal;

/** A chat signal event that the chat feed turns into a deferred call. */
public final class SignalEvent {
}
