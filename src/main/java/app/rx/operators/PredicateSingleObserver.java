/*
 * Tests items against a condition and reports one Boolean: true on the first matching item, false
 * if the source completes with none. Kind 0 reports to an Observer as onNext followed by
 * onComplete. Every other kind reports to a SingleObserver through onSuccess. The done flag lets
 * the result, an error or completion reach downstream at most once.
 */
package app.rx.operators;

import app.common.CommonUtils;
import app.predicates.Condition;
import app.work2.Observer;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;

public final class PredicateSingleObserver implements Observer, Disposable {
    public Disposable upstream;
    public boolean done;
    public final int kind;
    /**
     * Typed as Object because its type depends on kind: Observer for 0, SingleObserver otherwise.
     */
    public final Object downstream;
    public final Condition f;

    public PredicateSingleObserver(Object downstream, Condition f, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.f = f;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            switch (kind) {
                case 0:
                    ((Observer) downstream).onSubscribe(this);
                    return;
                default:
                    ((SingleObserver) downstream).onSubscribe(this);
                    return;
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        try {
            // Items that do not match are discarded. With condition x > 3, items 1 then 5 yield
            // true at 5, while an empty source yields false.
            if (!f.test(t)) {
                return;
            }
        } catch (Throwable ex) {
            // Fatal throwables are rethrown. Otherwise upstream is disposed and the failure
            // becomes the terminal error instead of a result.
            CommonUtils.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        // done is set before upstream is disposed, so any item or completion still arriving
        // afterwards is ignored.
        done = true;
        upstream.dispose();
        switch (kind) {
            case 0: {
                Observer observer = (Observer) downstream;
                observer.onNext(true);
                observer.onComplete();
                return;
            }
            default:
                ((SingleObserver) downstream).onSuccess(true);
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error that comes after the result or after an earlier error is not forwarded and goes
        // to b_2.D.
        if (done) {
            android.support.v4.media.session.b_2.D(e);
            return;
        }
        done = true;
        switch (kind) {
            case 0:
                ((Observer) downstream).onError(e);
                return;
            default:
                ((SingleObserver) downstream).onError(e);
                return;
        }
    }

    @Override
    public void onComplete() {
        // Completion without a match yields false; after a match it is ignored.
        if (!done) {
            done = true;

            switch (kind) {
                case 0: {
                    Observer observer = (Observer) downstream;
                    observer.onNext(false);
                    observer.onComplete();
                    return;
                }
                default:
                    ((SingleObserver) downstream).onSuccess(false);
                    return;
            }
        }
    }
}
