package app.dispatch2;

/**
 * Logs the error of a step that syncs with dispatch (a sign-in link, a rating, an order list)
 * with the screen's logger; kind says which step failed.
 */
public final class MessageSync implements th.f_2<Object> {
    public final Object logger;
    public final int kind;

    public MessageSync(Object logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        String message = "Sync step " + kind + " failed";
        if (logger instanceof app.logging.Logger2 && error instanceof Throwable) {
            ((app.logging.Logger2) logger).error(message, (Throwable) error);
        } else {
            android.util.Log.e("MessageSync", message + ": " + error);
        }
    }
}
