package events;

/** What the payout account screen shows: connected state, progress, info dialog. */
public enum StripeEventType {
    SET_CONNECTED,
    SET_PROGRESS,
    SHOW_INFO
}
