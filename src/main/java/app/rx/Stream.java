package app.rx;

import app.rx.stream.CallbackObserver;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/** A stream of items (an RxJava Observable): built from values or other sources, then observed. */
public abstract class Stream extends StreamSource {

    public static Stream of(final Observable<Object> source) {
        return new Stream() {
            @Override
            protected Observable<Object> build() {
                return source;
            }
        };
    }

    public static Stream just(Object item) {
        return of(Observable.just(item));
    }

    /** The first source's items, then the second's. */
    public static Stream concat(Object first, Object second) {
        return of(Observable.concat(qh.RxBridge.observable(first), qh.RxBridge.observable(second)));
    }

    /** Each time any source has a new item (once all have one), the combiner's value of their latest items. */
    public static Stream combineLatest(int bufferSize, Object combiner, Object... sources) {
        List<Observable<Object>> list = new ArrayList<>();
        for (Object source : sources) {
            list.add(qh.RxBridge.observable(source));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(combiner);
        return of(Observable.combineLatest(list, values -> f.apply(values), bufferSize));
    }

    /** The latest items of three sources, through a three-value combiner. */
    public static Stream combine(Object first, Object second, Object third, Object combiner) {
        io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object> f = function3(combiner);
        return of(Observable.combineLatest(qh.RxBridge.observable(first), qh.RxBridge.observable(second),
                qh.RxBridge.observable(third), f));
    }

    /** Each item through the mapper. */
    public final Stream map(Object mapper) {
        return of(rx().map(qh.RxBridge.fn(mapper)));
    }

    /** The value first, then the stream's items. */
    public final Stream withDefault(Object value) {
        return of(rx().startWithItem(value));
    }

    /** The first item, or an error when the stream ends without one. */
    public final SingleStream first() {
        return SingleStream.of(qh.RxBridge.observable(this).firstOrError());
    }

    public final void subscribe(CallbackObserver observer) {
        rx().subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object> function3(Object combiner) {
        if (combiner instanceof io.reactivex.rxjava3.functions.Function3) {
            return (io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object>) combiner;
        }
        for (java.lang.reflect.Method m : combiner.getClass().getMethods()) {
            if (m.getParameterCount() == 3 && !m.isBridge() && (m.getName().equals("apply") || m.getName().equals("combine"))) {
                return (a, b, c) -> {
                    try {
                        return m.invoke(combiner, a, b, c);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
                    }
                };
            }
        }
        throw new IllegalArgumentException(combiner + " takes no three values");
    }
}
