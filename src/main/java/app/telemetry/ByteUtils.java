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

    /** The arrays one after another (a null one counts as empty). */
    public static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    /** The bytes of array from index from up to (not including) to. */
    public static byte[] copyRange(int from, int to, byte[] array) {
        return java.util.Arrays.copyOfRange(array, from, to);
    }

    public static <T> T wrap(T source) {
        return onAssembly(source);
    }

    public static <T> T just(T source) {
        return onAssembly(source);
    }

    // The app's own reactive types pass the same assembly step under these names.

    public static <T> T wrapSingle(T source) {
        return onAssembly(source);
    }

    public static <T> T wrapStream(T source) {
        return onAssembly(source);
    }

    public static <T> T wrapCompletable(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleCompletable(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleResult(T source) {
        return onAssembly(source);
    }

    public static <T> T onResult(T source) {
        return onAssembly(source);
    }

    public static <T> T wrapResult(T source) {
        return onAssembly(source);
    }

    public static <T> T ofEmpty(T source) {
        return onAssembly(source);
    }

    public static <T> T onBinder(T source) {
        return onAssembly(source);
    }

    public static <T> T wrapBinder(T source) {
        return onAssembly(source);
    }

    public static <T> T fromSource(T source) {
        return onAssembly(source);
    }

    public static <T> T onCompletable(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleBinder(T source) {
        return onAssembly(source);
    }

    public static <T> T wrapDeferred(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleStream(T source) {
        return onAssembly(source);
    }

    /** The app's Single, assembled (the order screens' name). */
    public static <T> T defer(T source) {
        return onAssembly(source);
    }

    /** A single source (a qh.r_2 stand-in or an RxJava single) as the app's Binder. */
    public static app.rx.Binder scheduleLater(Object source) {
        return source instanceof app.rx.Binder ? (app.rx.Binder) source : app.rx.Binder.from(qh.RxBridge.single(source));
    }

    /** Work run on the thread that starts it, as the order card runs the same steps; build() starts it. */
    public static Job background(Object source) {
        return new Job(qh.RxBridge.completable(source));
    }

    public static final class Job {
        private final Completable work;

        Job(Completable work) {
            this.work = work;
        }

        /** Starts the work; failures go to RxJava's error handler. The handle stops it. */
        public app.rx.disposables.Message build() {
            return app.rx.core.Completable.of(work).subscribe();
        }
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

    /** The error a code request's answer reports, or null when it reports none. */
    public static verification.VerificationError toVerificationError(verification.VerificationCodeResponse response) {
        switch (response.status) {
            case INVALID_PHONE_NUMBER:
                return verification.VerificationError.INVALID_PHONE_NUMBER;
            case TOO_MANY_REQUESTS:
                return verification.VerificationError.TOO_MANY_REQUESTS;
            case BLOCKED:
                return verification.VerificationError.BLOCKED;
            case CODE_EXPIRED:
                return verification.VerificationError.CODE_EXPIRED;
            default:
                return null;
        }
    }

    /** The icon key of a card's icon source: an enum's name with the icon prefix, else its text. */
    public static String iconKey(Object source) {
        return source instanceof Enum ? "IC_" + ((Enum<?>) source).name() : String.valueOf(source);
    }

    /** A failed request's dialog title: the server's own, else the common error title. */
    public static String buildTitle(app.results.Result result, app.strings.Engine engine, Object environment) {
        return result.title != null ? result.title : engine.errorTitle();
    }

    /** A failed request's dialog message: the server's own, else the common error message. */
    public static String buildMessage(app.results.Result result, app.strings.Engine engine, Object environment) {
        return result.message != null ? result.message : engine.errorGenericMessage();
    }

    /** The title of a verification failure: its own, else the screen's. */
    public static String resolveTitle(route.RouteRequest route, engine.RideEngine engine, engine.RideEngine content) {
        return route.title != null ? route.title : engine.getErrorTitle();
    }

    /** The message of a verification failure: its own, else the screen's. */
    public static String resolveBody(route.RouteRequest route, engine.RideEngine engine, engine.RideEngine content) {
        return route.message != null ? route.message : engine.getErrorMessage();
    }
}
