package reactive;

import cancellation.CancelHandle;

/** Observes a source of exactly one value. */
public interface SingleCallback<T> {
    void onSubscribe(CancelHandle handle);

    void onSuccess(T value);

    void onError(Throwable error);
}
