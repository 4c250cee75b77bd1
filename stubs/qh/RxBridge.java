// Part of the RxJava 3 stand-ins (qh.*): turns the obfuscated observer and source types into RxJava's and back.
package qh;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class RxBridge {

    private RxBridge() {
    }

    public static rh.c_2 disposable(Disposable d) {
        return uh.a_2.of(d);
    }

    public static <T> Observer<T> observer(final m_2<T> o) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                o.b(disposable(d));
            }

            @Override
            public void onNext(T t) {
                o.e(t);
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }

            @Override
            public void onComplete() {
                o.a();
            }
        };
    }

    public static <T> MaybeObserver<T> observer(final h_2<T> o) {
        return new MaybeObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                o.b(disposable(d));
            }

            @Override
            public void onSuccess(T t) {
                o.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }

            @Override
            public void onComplete() {
                o.a();
            }
        };
    }

    public static CompletableObserver observer(final b_2 o) {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                o.b(disposable(d));
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }

            @Override
            public void onComplete() {
                o.a();
            }
        };
    }

    /** Any of the reactive stand-ins, an RxJava source, an Optional or a plain value, as an Observable. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> observable(Object source) {
        // A null source gives an empty Observable here, while RxJava's Observable.just(null)
        // throws a NullPointerException at once.
        if (source == null) {
            return Observable.empty();
        }
        if (source instanceof l) {
            return ((l<T>) source).rx();
        }
        if (source instanceof r_2) {
            return ((r_2<T>) source).rx().toObservable();
        }
        if (source instanceof g_2) {
            return ((g_2<T>) source).rx().toObservable();
        }
        if (source instanceof a_2) {
            return ((a_2) source).rx().toObservable();
        }
        if (source instanceof e_2) {
            return ((e_2<T>) source).rx().toObservable();
        }
        if (source instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<T>) source);
        }
        if (source instanceof Iterable) {
            return Observable.fromIterable((Iterable<T>) source);
        }
        if (source instanceof Optional) {
            return Observable.fromOptional((Optional<T>) source);
        }
        return Observable.just((T) source);
    }

    @SuppressWarnings("unchecked")
    public static <T> Single<T> single(Object source) {
        if (source instanceof r_2) {
            return ((r_2<T>) source).rx();
        }
        if (source instanceof g_2) {
            return ((g_2<T>) source).rx().toSingle();
        }
        if (source instanceof l) {
            return ((l<T>) source).rx().singleOrError();
        }
        if (source instanceof io.reactivex.rxjava3.core.SingleSource) {
            return Single.wrap((io.reactivex.rxjava3.core.SingleSource<T>) source);
        }
        // A null source becomes a Single that signals a NullPointerException to its subscriber,
        // while RxJava's Single.just(null) throws one as soon as it is called.
        if (source == null) {
            return Single.error(new NullPointerException("The source is null"));
        }
        return Single.just((T) source);
    }

    @SuppressWarnings("unchecked")
    public static <T> Maybe<T> maybe(Object source) {
        // A null source gives an empty Maybe here, unlike RxJava's Maybe.just(null), which throws
        // a NullPointerException.
        if (source == null) {
            return Maybe.empty();
        }
        if (source instanceof g_2) {
            return ((g_2<T>) source).rx();
        }
        if (source instanceof r_2) {
            return ((r_2<T>) source).rx().toMaybe();
        }
        if (source instanceof a_2) {
            return ((a_2) source).rx().toMaybe();
        }
        if (source instanceof l) {
            return ((l<T>) source).rx().firstElement();
        }
        if (source instanceof io.reactivex.rxjava3.core.MaybeSource) {
            return Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<T>) source);
        }
        if (source instanceof Optional) {
            return Maybe.fromOptional((Optional<T>) source);
        }
        return Maybe.just((T) source);
    }

    public static Completable completable(Object source) {
        // A null source, like any object that is none of the listed source types, gives a
        // Completable that completes at once, while RxJava's Completable.wrap(null) throws a
        // NullPointerException.
        if (source == null) {
            return Completable.complete();
        }
        if (source instanceof a_2) {
            return ((a_2) source).rx();
        }
        if (source instanceof r_2) {
            return ((r_2<?>) source).rx().ignoreElement();
        }
        if (source instanceof g_2) {
            return ((g_2<?>) source).rx().ignoreElement();
        }
        if (source instanceof l) {
            return ((l<?>) source).rx().ignoreElements();
        }
        if (source instanceof e_2) {
            return ((e_2<?>) source).rx().ignoreElements();
        }
        if (source instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) source);
        }
        return Completable.complete();
    }

    @SuppressWarnings("unchecked")
    public static <T> Flowable<T> flowable(Object source) {
        if (source instanceof e_2) {
            return ((e_2<T>) source).rx();
        }
        if (source instanceof org.reactivestreams.Publisher) {
            return Flowable.fromPublisher((org.reactivestreams.Publisher<T>) source);
        }
        return RxBridge.<T>observable(source).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
    }

    /** Runs what a fromCallable-like stand-in was given: a Callable, a Supplier, an Action or a Runnable. */
    public static Object call(Object task) throws Exception {
        try {
            return callAny(task);
        } catch (Exception | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static Object callAny(Object task) throws Throwable {
        if (task instanceof Callable) {
            return ((Callable<?>) task).call();
        }
        if (task instanceof io.reactivex.rxjava3.functions.Supplier) {
            return ((io.reactivex.rxjava3.functions.Supplier<?>) task).get();
        }
        if (task instanceof io.reactivex.rxjava3.functions.Action) {
            ((io.reactivex.rxjava3.functions.Action) task).run();
            return null;
        }
        if (task instanceof Runnable) {
            ((Runnable) task).run();
            return null;
        }
        if (task instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) task).invoke();
        }
        for (String name : new String[] {"call", "get", "run", "invoke"}) {
            java.lang.reflect.Method m = findMethod(task, name, 0);
            if (m != null) {
                return invoke(m, task);
            }
        }
        throw new IllegalArgumentException("Not a task: " + task);
    }

    @SuppressWarnings("unchecked")
    public static <T, R> io.reactivex.rxjava3.functions.Function<T, R> fn(Object f) {
        if (f instanceof io.reactivex.rxjava3.functions.Function) {
            return (io.reactivex.rxjava3.functions.Function<T, R>) f;
        }
        if (f instanceof kotlin.jvm.functions.Function1) {
            return t -> ((kotlin.jvm.functions.Function1<T, R>) f).invoke(t);
        }
        java.lang.reflect.Method m = method(f, "apply", 1);
        return t -> (R) invoke(m, f, t);
    }

    @SuppressWarnings("unchecked")
    public static <T> io.reactivex.rxjava3.functions.Predicate<T> predicate(Object f) {
        if (f instanceof io.reactivex.rxjava3.functions.Predicate) {
            return (io.reactivex.rxjava3.functions.Predicate<T>) f;
        }
        java.lang.reflect.Method m = findMethod(f, "test", 1);
        if (m == null) {
            m = method(f, "apply", 1);
        }
        java.lang.reflect.Method test = m;
        return t -> Boolean.TRUE.equals(invoke(test, f, t));
    }

    @SuppressWarnings("unchecked")
    public static <T> io.reactivex.rxjava3.functions.Consumer<T> consumer(Object f) {
        if (f instanceof io.reactivex.rxjava3.functions.Consumer) {
            return (io.reactivex.rxjava3.functions.Consumer<T>) f;
        }
        if (f instanceof kotlin.jvm.functions.Function1) {
            return t -> ((kotlin.jvm.functions.Function1<T, ?>) f).invoke(t);
        }
        java.lang.reflect.Method m = method(f, "accept", 1);
        return t -> invoke(m, f, t);
    }

    public static io.reactivex.rxjava3.functions.Action action(Object f) {
        if (f instanceof io.reactivex.rxjava3.functions.Action) {
            return (io.reactivex.rxjava3.functions.Action) f;
        }
        return () -> call(f);
    }

    /** A public method of f's class with this name and number of parameters (the app's own functional types). */
    static java.lang.reflect.Method findMethod(Object f, String name, int arity) {
        for (java.lang.reflect.Method m : f.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity && !m.isBridge()) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    static java.lang.reflect.Method method(Object f, String name, int arity) {
        java.lang.reflect.Method m = findMethod(f, name, arity);
        if (m == null) {
            throw new IllegalArgumentException(f + " has no " + name + " method");
        }
        return m;
    }

    static Object invoke(java.lang.reflect.Method m, Object target, Object... args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    public static <A, B, R> io.reactivex.rxjava3.functions.BiFunction<A, B, R> biFn(Object f) {
        if (f instanceof io.reactivex.rxjava3.functions.BiFunction) {
            return (io.reactivex.rxjava3.functions.BiFunction<A, B, R>) f;
        }
        if (f instanceof kotlin.jvm.functions.Function2) {
            return (a, b) -> ((kotlin.jvm.functions.Function2<A, B, R>) f).invoke(a, b);
        }
        java.lang.reflect.Method m = method(f, "apply", 2);
        return (a, b) -> (R) invoke(m, f, a, b);
    }
}
