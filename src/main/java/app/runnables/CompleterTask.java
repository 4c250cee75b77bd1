package app.runnables;

import app.foreground.ForegroundUpdater;
import app.futures.Completer;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

/**
 * Does the work unless it was cancelled first, then completes the completer: kind 14 moves the
 * work to the foreground (value null), the other kind hands on the function's value.
 */
public final class CompleterTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final Completer completer;
    public final Object work;
    public final int kind;

    public CompleterTask(AtomicBoolean cancelled, Completer completer, ForegroundUpdater updater, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = updater;
        this.kind = kind;
    }

    public CompleterTask(AtomicBoolean cancelled, Completer completer, Function0<?> function) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = function;
        this.kind = 0;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            if (kind == 14) {
                ((ForegroundUpdater) work).updateForeground();
                completer.set(null);
            } else {
                completer.set(((Function0<?>) work).invoke());
            }
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
