package measurement;

/** Counts what the measurement session tracks; reset clears it. */
public class Tracker {
    public boolean initialized;
    public long count;

    public void reset() {
        this.count = 0L;
    }
}
