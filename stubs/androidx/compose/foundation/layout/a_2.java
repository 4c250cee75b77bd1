// Stand-in for a Compose foundation layout modifier function (obfuscated name a_2): a() gives a modifier (Compose is not served).
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    public static Y.g_2 a() {
        return Y.g_2.a;
    }
}
