package traffic;

/** The traffic setting of one account: where it is stored, under which key, and its value. */
public final class TrafficPreference {
    public final int kind;
    public Object store;
    public Object key;
    public boolean enabled;

    public TrafficPreference(int kind) {
        this.kind = kind;
    }
}
