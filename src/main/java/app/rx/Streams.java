package app.rx;

import qh.RxBridge;

/** Builds the app's streams. */
public final class Streams {

    private Streams() {
    }

    /** A stream of the one value. */
    public static qh.k<Object> of(Object value) {
        return qh.k.q(value);
    }

    /** A stream of what the source holds: an Optional's value, nothing for null or empty. */
    public static qh.k<Object> from(Object source) {
        return qh.k.from(RxBridge.observable(source));
    }
}
