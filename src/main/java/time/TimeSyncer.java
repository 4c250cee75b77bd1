package time;

/**
 * The offset between server and device clocks. A sync that has started but not completed makes
 * the offset unusable until it completes.
 */
public final class TimeSyncer {
    public long syncStarted;
    public long syncCompleted;
    public long offset;
    /** true each time a sync completes. */
    public final Qh.b_2<Object> offsetSubject = Qh.b_2.E();

    /** Completes the sync: the server time at device time now gives the offset. */
    public synchronized void complete(long serverTime, long now) {
        offset = serverTime - now;
        syncCompleted = now;
        offsetSubject.e(Boolean.TRUE);
    }

    public synchronized long getOffset() {
        return offset;
    }
}
