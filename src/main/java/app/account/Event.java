package app.account;

/** The account event a licence update was asked for; it is handed on once the licence is loaded. */
public final class Event {
}
