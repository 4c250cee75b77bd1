package app.core;

/** Starts work on the work processor. */
public final class WorkLauncher {
    public final Object processor;

    public WorkLauncher(Object processor) {
        this.processor = processor;
    }
}
