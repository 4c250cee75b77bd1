package app.futures;

import java.util.concurrent.Executor;

/**
 * Completes a future from the work attached to it; cancellationFuture (may be null) completes
 * when the caller cancels.
 */
public final class Completer {
    public final CancellationSignal cancellationFuture;
    private final java.util.concurrent.CompletableFuture<Object> result = new java.util.concurrent.CompletableFuture<>();

    public Completer(CancellationSignal cancellationFuture) {
        this.cancellationFuture = cancellationFuture;
    }

    /** Runs its listeners when the caller cancels. */
    public interface CancellationSignal {
        void addListener(Runnable listener, Executor executor);
    }

    public boolean set(Object value) {
        return result.complete(value);
    }

    public boolean setException(Throwable error) {
        return result.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return result.cancel(false);
    }
}
