package defaults;

import android.util.Log;
import app.rx.callbacks.EmptyConsumer;
import io.reactivex.rxjava3.functions.Consumer;

/** The callbacks used where a subscription needs none of its own. */
public final class Defaults {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final NoOpAction EMPTY_ACTION = new NoOpAction();
    public static final Consumer<Throwable> ERROR_CONSUMER = error -> Log.e("Defaults", "Unhandled error", error);

    private Defaults() {
    }
}
