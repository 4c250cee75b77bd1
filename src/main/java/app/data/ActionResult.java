package app.data;

/** How responding to an offer ended. */
public final class ActionResult extends StatusChange {
    public final Code code;

    public ActionResult(Code code) {
        super(code);
        this.code = code;
    }

    /** Matched by ordinal by the pre-orders screen. */
    public enum Code {
        OK,
        UPDATE_FAILED,
        ADD_CREDIT,
        SWITCHING_SUBSCRIPTION
    }
}
