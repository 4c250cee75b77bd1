package reactive;

import io.reactivex.rxjava3.core.Observable;

/** The app's Observable: a stream of events, through the qh.k stand-in. */
public abstract class EventStream extends StreamSource {
}
