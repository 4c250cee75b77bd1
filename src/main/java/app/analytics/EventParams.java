package app.analytics;

/** The parameters of an app update event: whether the update is forced, and the step it reached. */
public final class EventParams {
    public final boolean forced;
    public final int step;

    public EventParams(boolean forced, int step) {
        this.forced = forced;
        this.step = step;
    }
}
