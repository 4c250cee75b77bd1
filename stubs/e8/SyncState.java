// Stand-in for the obfuscated edited-value state (e8): the current value, the original holder, and whether it was handled.
package e8;

public final class SyncState {
    public final Object currentValue;
    public final Original original;
    public boolean handled;

    public SyncState(Object currentValue, Object originalValue) {
        this.currentValue = currentValue;
        this.original = new Original(originalValue);
    }

    /** The value before editing. */
    public static final class Original {
        public final Object value;

        public Original(Object value) {
            this.value = value;
        }
    }
}
