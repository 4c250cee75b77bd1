package streams;

import streamemitters.EventSink;

/** Hears that an emitter's work is done. */
public interface Sink {
    void onComplete(EventSink eventSink);
}
