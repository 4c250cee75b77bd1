/*
 * Completes a TaskCompletionSource with the Firebase messaging token, fetched synchronously on
 * whichever thread runs this runnable.
 */
package app.runnables;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/** Fetches the messaging token on the calling executor and completes the source with it. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) argument;
        try {
            // blockingGetToken waits until the token is fetched, holding this thread for that
            // time.
            source.setResult(((FirebaseMessaging) target).blockingGetToken());
        } catch (Exception e) {
            // Any Exception from the fetch fails the source, so tasks waiting on it see the
            // failure instead of never completing.
            source.setException(e);
        }
    }
}
