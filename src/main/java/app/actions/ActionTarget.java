package app.actions;

/** What an action runner acts on: the host whose actions it triggers. */
public final class ActionTarget {
    public final Object host;

    public ActionTarget(Object host) {
        this.host = host;
    }
}
