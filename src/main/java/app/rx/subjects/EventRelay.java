package app.rx.subjects;

/** Events passed on to whoever is subscribed now (a PublishSubject through the Qh.h_2 stand-in). */
public class EventRelay extends Qh.h_2<Object> {
    public final void emit(Object value) {
        e(value);
    }

    /** Ends the relay with the error. */
    public final void emitError(Throwable error) {
        onError(error);
    }
}
