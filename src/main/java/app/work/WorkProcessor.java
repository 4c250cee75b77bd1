package app.work;

import app.core.ExtraParams;
import app.workspec.WorkSpecs;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Keeps the runner of each work spec being run, by spec id, and tells the listeners when one has run. */
public class WorkProcessor {
    public static final String TAG = "Processor";

    public final Object lock = new Object();
    public final ArrayList<ExecutedListener> listeners = new ArrayList<>();
    public final Map<String, WorkRunner> runners = new HashMap<>();

    public WorkRunner findRunner(String specId) {
        return runners.get(specId);
    }

    public WorkRunner removeRunner(String specId) {
        return runners.remove(specId);
    }

    /** Starts the token's spec unless it already runs; false when it does. */
    public boolean startWork(StartToken token, ExtraParams extras) {
        synchronized (lock) {
            String id = WorkSpecs.generationalId(token.spec).specId;
            if (runners.containsKey(id)) {
                return false;
            }
            runners.put(id, new WorkRunner(token.spec));
            return true;
        }
    }
}
