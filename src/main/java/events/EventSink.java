package events;

/** Receives events as one text. */
public interface EventSink {
    void onEvents(String events);
}
