package operators;

/** Records the mobile operator's name with crash reports and analytics. */
public final class OperatorWatcher {
    public final Object crashKeys;

    public OperatorWatcher(Object crashKeys) {
        this.crashKeys = crashKeys;
    }
}
