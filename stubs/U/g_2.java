// Stand-in for Compose runtime's ComposableLambdaKt (obfuscated name U.g_2): b remembers a composable lambda,
// here the lambda itself (Compose is not served).
package U;

public final class g_2 {
    private g_2() {
    }

    public static Object b(int key, Object block, N.m_2 composer) {
        return block;
    }
}
