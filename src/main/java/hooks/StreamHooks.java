package hooks;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Runs a new stream through RxJava's assembly hook. */
public final class StreamHooks {
    private StreamHooks() {
    }

    public static <T> Flowable<T> wrap(Flowable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
