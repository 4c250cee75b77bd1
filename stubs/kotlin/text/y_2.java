// Stand-in for Kotlin's StringsKt (obfuscated name kotlin.text.y_2): w() is take(n), the first n characters.
package kotlin.text;

public final class y_2 {
    private y_2() {
    }

    public static String w(int n, String text) {
        return StringsKt.take(text, n);
    }
}
