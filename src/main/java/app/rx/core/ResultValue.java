package app.rx.core;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleObserver;

/** A source of at most one value; RxJava's Maybe does the work. */
public abstract class ResultValue implements MaybeSource<Object> {

    protected abstract void subscribeActual(MaybeObserver<? super Object> observer);

    @Override
    public final void subscribe(MaybeObserver<? super Object> observer) {
        subscribeActual(observer);
    }

    /** This source as an RxJava Maybe. */
    public final Maybe<Object> toRx() {
        return Maybe.wrap(this);
    }

    /** An RxJava source as the app's type. */
    public static ResultValue of(MaybeSource<?> source) {
        if (source instanceof ResultValue) {
            return (ResultValue) source;
        }
        return new ResultValue() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                ((MaybeSource<Object>) source).subscribe(observer);
            }
        };
    }

    /** Succeeds with the value. */
    public static ResultValue just(Object value) {
        return of(Maybe.just(value));
    }

    /** Succeeds with the value, or completes empty for null. */
    public static ResultValue ofNullable(Object value) {
        return of(value == null ? Maybe.empty() : Maybe.just(value));
    }

    /** The value, or the other source's value when this is empty. */
    public final Binder switchIfEmpty(Binder other) {
        io.reactivex.rxjava3.core.Single<Object> rx = toRx().switchIfEmpty(other);
        return new Binder() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                rx.subscribe(observer);
            }
        };
    }
}
