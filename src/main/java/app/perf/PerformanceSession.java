package app.perf;

/** A performance-monitoring session: its id and whether gauges and events are collected in it. */
public final class PerformanceSession {
    public final String sessionId;
    public final boolean collecting;

    public PerformanceSession(String sessionId, boolean collecting) {
        this.sessionId = sessionId;
        this.collecting = collecting;
    }
}
