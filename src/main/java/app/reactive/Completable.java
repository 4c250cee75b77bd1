package app.reactive;

/** A completion-only source: the app's name for an RxJava Completable (through qh.a_2). */
public abstract class Completable extends qh.a_2 {
}
