package sources;

/** A stream of events a location provider publishes (readiness changes). */
public interface SourceRef extends org.reactivestreams.Publisher<Object> {
}
