package app.rx;

/**
 * Where each reactive source the app assembles passes (RxJava's onAssembly hooks): every source is
 * handed on as it is, of the same type, unless a hook is set.
 */
public final class Hooks {
    /** Applied to each source assembled while set; null hands each one on unchanged. */
    public static volatile java.util.function.UnaryOperator<Object> onAssembly;

    private Hooks() {
    }

    public static <T> T onStream(T stream) {
        return apply(stream);
    }

    public static <T> T onTask(T task) {
        return apply(task);
    }

    public static <T> T onResult(T result) {
        return apply(result);
    }

    public static <T> T onBinder(T binder) {
        return apply(binder);
    }

    @SuppressWarnings("unchecked")
    private static <T> T apply(T source) {
        java.util.function.UnaryOperator<Object> hook = onAssembly;
        return hook == null ? source : (T) hook.apply(source);
    }
}
