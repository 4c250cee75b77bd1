package app.actions;

/** An action for the screen together with the data it needs (may be null). */
public final class ActionResult {
    public final Object action;
    public final Object data;

    public ActionResult(Object action, Object data) {
        this.action = action;
        this.data = data;
    }
}
