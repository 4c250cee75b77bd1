package app.common;

/**
 * Assembly hooks of the app's reactive types. No hook is installed, so each source is returned as
 * it is (as RxJava's onAssembly does without hooks).
 */
public final class RxPlugins {
    private RxPlugins() {
    }

    public static <T> T onObservableAssembly(T source) {
        return source;
    }

    public static <T> T onCompletableAssembly(T source) {
        return source;
    }

    public static <T> T onSingleAssembly(T source) {
        return source;
    }

    public static <T> T onMappedAssembly(T source) {
        return source;
    }
}
