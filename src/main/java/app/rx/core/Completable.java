package app.rx.core;

import app.rx.disposables.Disposable;
import app.rx.disposables.Message;

import java.util.ArrayList;
import java.util.List;

/** The app's Completable (this layer's name): hands on to RxJava's through the qh.a_2 stand-in. */
public abstract class Completable extends qh.a_2 {

    public static Completable of(final io.reactivex.rxjava3.core.Completable source) {
        return new Completable() {
            @Override
            protected io.reactivex.rxjava3.core.Completable build() {
                return source;
            }
        };
    }

    /** Runs all at once; completes when all have. */
    public static Completable merge(qh.a_2... sources) {
        List<io.reactivex.rxjava3.core.Completable> all = new ArrayList<>(sources.length);
        for (qh.a_2 source : sources) {
            all.add(source.rx());
        }
        return of(io.reactivex.rxjava3.core.Completable.merge(all));
    }

    /** This, then the next. */
    public final Completable andThen(qh.a_2 next) {
        return of(rx().andThen(next.rx()));
    }

    /** This, then the result. */
    public final ResultValue andThenResult(qh.g_2<Object> next) {
        return ResultValue.of(rx().andThen(next.rx()));
    }

    /** Gives the value once this completes. */
    public final Binder orDefault(Object value) {
        return Binder.of(rx().toSingleDefault(value));
    }

    /** Starts the work; failures go to RxJava's error handler. */
    public final Message subscribe() {
        io.reactivex.rxjava3.disposables.Disposable d = rx().subscribe(() -> {
        }, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
        Disposable handle = Disposable.of(d);
        return new Message() {
            @Override
            public void dispose() {
                handle.dispose();
            }

            @Override
            public boolean isDisposed() {
                return handle.isDisposed();
            }
        };
    }
}
