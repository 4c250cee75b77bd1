package app.rx.disposables;

/**
 * The handle a subscribe call returns: disposing it ends that subscription.
 */
public interface Message extends Disposable {
}
