package emitters;

/** Receives emitted events. */
public interface EventSink {
    void onEvent(Object event);
}
