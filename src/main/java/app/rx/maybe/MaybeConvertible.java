package app.rx.maybe;

import app.rx.core.Completable;

/** A completable whose outcome is already known as a value, so it can be taken as a result directly. */
public abstract class MaybeConvertible extends Completable {
    public final Object value;

    protected MaybeConvertible(Object value) {
        this.value = value;
    }
}
