package app.model;

/** What an order's status update says about itself; sent as the update's comment. */
public abstract class StatusReason {
    /** The text sent with the update. */
    public abstract String describe();

    /** A reason sending the given text (a custom reason's, as typed); null when there is none. */
    public static StatusReason of(String text) {
        return text == null ? null : new StatusReason() {
            @Override
            public String describe() {
                return text;
            }
        };
    }
}
