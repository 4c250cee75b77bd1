package app.rx;

/**
 * A deferred single-value source that callers bind a consumer to; it is an RxJava Single.
 */
public abstract class Binder extends io.reactivex.rxjava3.core.Single<Object> {
}
