// Stand-in for Kotlin's kotlin.text.StringsKt string helpers (obfuscated name J9.k): hands on to the Kotlin standard library.
package J9;

public final class k {
    private k() {
    }

    /** equals(a, b, ignoreCase), null-safe. */
    public static boolean l(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
