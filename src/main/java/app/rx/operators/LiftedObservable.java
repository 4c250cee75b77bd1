/*
 * Observable operator that wraps its source with a per-subscriber observer chosen by kind. The
 * observer is a Boolean predicate test, a filter, a handler, a mapper or a disposable-linking
 * bridge. The arg object is cast to the type that kind expects when a subscriber arrives, so a
 * mismatch surfaces then.
 */
package app.rx.operators;

import app.filters.ItemFilter;
import app.filters.ItemHandler;
import app.functions.MapFunction;
import app.predicates.Condition;
import app.rx.Observable;
import app.work2.Observer;
import app.rx.disposables.LinkedDisposable;
import app.session.DisposableLinkObserver;

public final class LiftedObservable extends UpstreamObservable {

    public final int kind;
    public final Object arg;

    public LiftedObservable(Observable source, Object arg, int kind) {
        super(source);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void subscribeActual(Observer observer) {
        switch (kind) {
            case 0: {
                // Kind 0 emits one Boolean downstream: true on the first item the condition
                // accepts, false if the source completes first.
                PredicateSingleObserver op = new PredicateSingleObserver(observer, (Condition) arg, 0);

                source.subscribe(op);
                break;
            }
            case 1: {
                // Kinds 1 and 3 share FilterMapObserver, which filters with its own kind 0 and
                // maps with kind 1.
                FilterMapObserver op = new FilterMapObserver(observer, (ItemFilter) arg, 0);

                source.subscribe(op);
                break;
            }
            case 2: {
                HandlerObserver op = new HandlerObserver(observer, (ItemHandler) arg);

                source.subscribe(op);
                break;
            }
            case 3: {
                FilterMapObserver op = new FilterMapObserver(observer, (MapFunction) arg, 1);

                source.subscribe(op);
                break;
            }
            default: {
                DisposableLinkObserver op = new DisposableLinkObserver(observer, (BridgeSpec) arg);
                // Downstream receives the link disposable before the source is subscribed, so it
                // holds a handle for cancelling during setup.
                observer.onSubscribe((LinkedDisposable) op.link);

                source.subscribe(op);
                break;
            }
        }
    }
}
