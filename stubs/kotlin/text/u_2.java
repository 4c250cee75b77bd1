// Stand-in for Kotlin's StringsKt (obfuscated name kotlin.text.u_2): f() compares ignoring case.
package kotlin.text;

public final class u_2 {
    private u_2() {
    }

    public static boolean f(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
