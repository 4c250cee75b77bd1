package app.rx.core;

/** A source of exactly one value (an RxJava Single, as app.rx.Binder). */
public abstract class Binder extends app.rx.Binder {
}
