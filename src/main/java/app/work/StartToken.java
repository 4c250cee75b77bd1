package app.work;

import app.workspec.WorkSpecs;

/** Asks the work processor to start one spec. */
public final class StartToken {
    public final WorkSpecs.Spec spec;

    public StartToken(WorkSpecs.Spec spec) {
        this.spec = spec;
    }
}
