// Stand-in for RxJava 3's CompositeDisposable (obfuscated name rh.b_2): holds disposables and disposes them together.
package rh;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class b_2 implements c_2, app.disposal.Scheduler {

    private final CompositeDisposable inner = new CompositeDisposable();
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    /** add(disposable). */
    public final boolean a(c_2 d) {
        return inner.add(d);
    }

    /** add, under CompositeDisposable's own name. */
    public final boolean add(c_2 d) {
        return inner.add(d);
    }

    /** add, for any RxJava Disposable. */
    public final boolean add(io.reactivex.rxjava3.disposables.Disposable d) {
        return inner.add(d);
    }

    /** addAll(disposables...). */
    public final boolean b(c_2... ds) {
        return inner.addAll(ds);
    }

    /** add, for the app's own subscription type (app.rx.dispose.Subscription). */
    public final boolean add(app.rx.dispose.Subscription s) {
        return inner.add(io.reactivex.rxjava3.disposables.Disposable.fromAction(s::dispose));
    }

    /** addAll, for the app's own subscription type. */
    public final boolean addAll(app.rx.dispose.Subscription... subs) {
        for (app.rx.dispose.Subscription s : subs) {
            add(s);
        }
        return true;
    }

    /** add, for the app's disposables named Message (RxJava Disposables). */
    public final boolean add(app.rx.disposables.Message s) {
        return inner.add(s);
    }

    /** addAll, for the app's disposables named Message (RxJava Disposables). */
    public final boolean addAll(app.rx.disposables.Message... subs) {
        for (app.rx.disposables.Message s : subs) {
            inner.add(s);
        }
        return true;
    }

    /** addAll, for the app's subscriptions named Message in app.reactive.disposable. */
    public final boolean addAll(app.reactive.disposable.Message... subs) {
        for (app.reactive.disposable.Message s : subs) {
            inner.add(io.reactivex.rxjava3.disposables.Disposable.fromAction(s::dispose));
        }
        return true;
    }

    /** size(). */
    public final int i() {
        return inner.size();
    }

    /** clear(): disposes what it holds and stays usable. */
    public final void e() {
        inner.clear();
    }

    @Override
    public void dispose() {
        inner.dispose();
    }

    @Override
    public boolean isDisposed() {
        return inner.isDisposed();
    }
}
