package app.core;

/** An entry for the driver's calendar: title, place, note and start time (epoch ms). */
public final class CalendarEvent {
    public final String title;
    public final String location;
    public final String note;
    public final long time;

    public CalendarEvent(String title, String location, String note, long time) {
        this.title = title;
        this.location = location;
        this.note = note;
        this.time = time;
    }
}
