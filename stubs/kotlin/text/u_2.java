// Stand-in for Kotlin's StringsKt (obfuscated name kotlin.text.u_2): f() compares ignoring case,
// e() endsWith, z() contains.
package kotlin.text;

public final class u_2 {
    private u_2() {
    }

    public static boolean f(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean e(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static boolean z(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
