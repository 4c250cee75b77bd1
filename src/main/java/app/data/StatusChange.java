package app.data;

/** How an answer to an offer ended; the offer screens pick their notice by the kind's ordinal. */
public class StatusChange {
    public final ActionResult.Code kind;

    public StatusChange(ActionResult.Code kind) {
        this.kind = kind;
    }
}
