package app.tasks2;

import java.util.ArrayDeque;

/** Tasks run one after another: current is the one due; processing it runs it and moves on. */
public class TaskQueue {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public Runnable current;

    public void add(Runnable task) {
        queue.add(task);
        if (current == null) {
            current = queue.peek();
        }
    }

    /** Runs the task if it is the one due, then makes the next one current. */
    public void process(Runnable task) {
        if (task == null || task != current) {
            return;
        }
        queue.poll();
        current = queue.peek();
        task.run();
    }
}
