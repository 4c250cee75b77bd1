package emitters;

/** Receives emitted events. */
public interface EventSink {
}
