package app.data;

/** Asks for a scheduled payment: what it is for and when (ms). */
public final class ScheduleRequest {
    public final String id;
    public final long at;

    public ScheduleRequest(String id, long at) {
        this.id = id;
        this.at = at;
    }
}
