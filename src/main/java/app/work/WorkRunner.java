package app.work;

import app.workspec.WorkSpecs;

/** Runs one work spec for the processor. */
public final class WorkRunner {
    public final WorkSpecs.Spec workSpec;

    public WorkRunner(WorkSpecs.Spec workSpec) {
        this.workSpec = workSpec;
    }
}
