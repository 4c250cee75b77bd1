package app.concurrent;

import java.util.concurrent.Future;

/** Holds the result of a running piece of work. */
public final class FutureHolder {
    public final Future<?> future;

    public FutureHolder(Future<?> future) {
        this.future = future;
    }
}
