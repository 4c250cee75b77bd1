/*
 * Passes a Play services Task's outcome to an emitter: a successful task's result goes to
 * onSuccess, and any other outcome goes to onError.
 */
package app.listeners;

import app.rx.emitter.Emitter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Hands a finished task's result, or its failure, to an emitter. */
public final class EmitterListener implements OnCompleteListener<Object> {
    public final Emitter emitter;
    public final int kind;

    public EmitterListener(Emitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            emitter.onSuccess(task.getResult());
            return;
        }
        Exception error = task.getException();
        // A failed task carries its exception, but a cancelled one has none, so an
        // IllegalStateException naming the cancellation is sent instead.
        emitter.onError(error != null ? error : new IllegalStateException("Task was cancelled"));
    }
}
