// Stand-in for the measurement SDK's session tracker.
package measurement;

public class Tracker {
    public long sessionStart;

    public void reset() {
        sessionStart = 0L;
    }
}
