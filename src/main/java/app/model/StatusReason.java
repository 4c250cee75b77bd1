package app.model;

/** What an order's status update says about itself; sent as the update's comment. */
public abstract class StatusReason {
    /** The text sent with the update. */
    public abstract String describe();
}
