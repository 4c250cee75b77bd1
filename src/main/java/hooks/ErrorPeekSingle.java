package hooks;

/** A single whose errors are first shown to a hook. */
public final class ErrorPeekSingle {
    public final Object source;
    public final Object onErrorHook;

    public ErrorPeekSingle(Object source, Object onErrorHook) {
        this.source = source;
        this.onErrorHook = onErrorHook;
    }
}
