/*
 * Maps a single's value. subscribeActual converts the source to RxJava, applies map with the
 * stored mapper converted to a function, wraps the result back and subscribes the observer to it.
 */
package app.rx.observable;

import app.rx.Single;

/** The source's value through the mapper (kind 3: a map). */
public final class TransformStream extends Single {
    public final Single source;
    public final Object mapper;
    public final int kind;

    public TransformStream(Single source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(app.rx.SingleObserver observer) {
        Single.from(source.toRx().map(qh.RxBridge.fn(mapper))).subscribe(observer);
    }
}
