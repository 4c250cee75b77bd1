package app.work;

import app.workspec.WorkSpecs;

/** Told when the processor has run a spec, and whether it should be scheduled again. */
public interface ExecutedListener {
    void onExecuted(WorkSpecs.GenerationalId id, boolean reschedule);
}
