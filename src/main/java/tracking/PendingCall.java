package tracking;

/** A call to open an activity (class, request code, transition) kept until an activity is attached. */
public final class PendingCall {
    public final Object first;
    public final Object second;
    public final Object third;

    public PendingCall(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
