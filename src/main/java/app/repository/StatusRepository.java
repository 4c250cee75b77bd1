package app.repository;

import java.util.ArrayList;
import java.util.List;

/** The statuses to send: queued tasks wait here until the repository loads again. */
public class StatusRepository {
    public final List<Object> queue = new ArrayList<>();
    public int loads;

    public synchronized void enqueue(Object task) {
        queue.add(task);
    }

    /** Starts loading anew: the queued tasks are dropped. */
    public synchronized void refresh() {
        queue.clear();
        loads++;
    }
}
