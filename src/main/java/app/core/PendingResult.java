package app.core;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A result still to come: waiters suspend on deferred until it completes. */
public final class PendingResult {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
}
