package app.event;

/** Where the app's events are published: its bus hands each one to its subscribers. */
public class EventHub {
    public final Qh.h_2<Object> bus = new Qh.h_2<>();
}
