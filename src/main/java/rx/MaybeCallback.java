package rx;

import cleanup.CleanupHandle;

/** Observes a source of at most one value. */
public interface MaybeCallback<T> {
    void onSubscribe(CleanupHandle handle);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
