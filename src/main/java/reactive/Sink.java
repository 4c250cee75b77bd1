package reactive;

import emitters.EventSink;

/** Starts sending events to a sink. */
public interface Sink {
    void subscribe(EventSink sink);
}
