package plugins;

import reactive.Binder;
import reactive.CompletionSource;
import reactive.StreamSource;

/** Assembly hooks of the chat's reactive sources: each passes through as it was built. */
public final class DateUtils {

    private DateUtils() {
    }

    public static CompletionSource assembleCompletion(CompletionSource source) {
        return source;
    }

    public static StreamSource assembleStream(StreamSource source) {
        return source;
    }

    @SuppressWarnings("unchecked")
    public static Binder assembleSingle(qh.r_2<?> source) {
        return source instanceof Binder ? (Binder) source : Binder.of(((qh.r_2<Object>) source).rx());
    }
}
