package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Waits for a Play task and gives its result (null when it has none). */
public final class TaskCallable implements java.util.concurrent.Callable<Object> {
    public final Task<?> task;

    public TaskCallable(Task<?> task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return Tasks.await(task);
    }
}
