package app.rx.core;

/** A source of exactly one value (an RxJava Single). */
public abstract class Binder extends io.reactivex.rxjava3.core.Single<Object> {
}
