package app.reactive;

/** A completion-only source, under the name the payment sync uses: an app.rx.core.Completable. */
public abstract class Completable extends app.rx.core.Completable {
}
