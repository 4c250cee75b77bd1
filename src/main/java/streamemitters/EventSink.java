package streamemitters;

/** Where a source's events are emitted to. */
public interface EventSink {
}
