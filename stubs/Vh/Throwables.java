// Stand-in for Kotlin's ExceptionsKt (obfuscated name Vh.Throwables): stackTraceToString.
package Vh;

public final class Throwables {

    private Throwables() {
    }

    public static String stackTraceOf(Throwable e) {
        return kotlin.ExceptionsKt.stackTraceToString(e);
    }
}
