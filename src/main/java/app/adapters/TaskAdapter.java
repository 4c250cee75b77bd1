package app.adapters;

/**
 * The handler the instrumentation registers for a report feature (FeatureRegistry); kind 11 is
 * the crash report's.
 */
public final class TaskAdapter {
    public final int kind;

    public TaskAdapter(int kind) {
        this.kind = kind;
    }
}
