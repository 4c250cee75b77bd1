package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The step after approval: finishes with null. The kind is kept as given. */
public final class ContinuationStep implements SuccessContinuation<Object, Object> {
    public final Object owner;
    public final int kind;

    public ContinuationStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
