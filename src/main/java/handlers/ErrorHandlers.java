package handlers;

import android.util.Log;
import io.reactivex.rxjava3.functions.Consumer;

/** Error consumers for subscriptions whose errors never reach the view. */
public final class ErrorHandlers {
    public static final Consumer<Throwable> LOG_ERROR = error -> Log.e("ErrorHandlers", "Unhandled error", error);

    private ErrorHandlers() {
    }
}
