package app.rx.internal.fuseable;

import app.rx.disposables.Disposable;

/**
 * The fuseable queue of an observer chain, disposable as its subscription.
 */
public interface QueueDisposable extends QueueFuseable, Disposable {
}
