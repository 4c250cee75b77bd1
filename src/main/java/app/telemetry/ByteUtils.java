package app.telemetry;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The assembly step every reactive source of the app passes through when it is built: RxJava's
 * assembly hooks see it, and the same source is handed back.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static <T> T wrap(T source) {
        return onAssembly(source);
    }

    public static <T> T just(T source) {
        return onAssembly(source);
    }

    @SuppressWarnings("unchecked")
    private static <T> T onAssembly(T source) {
        if (source instanceof Completable) {
            return (T) RxJavaPlugins.onAssembly((Completable) source);
        }
        if (source instanceof Single) {
            return (T) RxJavaPlugins.onAssembly((Single) source);
        }
        if (source instanceof Maybe) {
            return (T) RxJavaPlugins.onAssembly((Maybe) source);
        }
        if (source instanceof Observable) {
            return (T) RxJavaPlugins.onAssembly((Observable) source);
        }
        if (source instanceof Flowable) {
            return (T) RxJavaPlugins.onAssembly((Flowable) source);
        }
        return source;
    }
}
