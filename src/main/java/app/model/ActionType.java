package app.model;

/** What an order request asks dispatch to do. */
public enum ActionType {
    ACCEPT,
    DECLINE,
    ARRIVED,
    START,
    FINISH,
    CANCEL
}
