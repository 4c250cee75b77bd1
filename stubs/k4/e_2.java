// Stand-in for the app's Compose theme wrapper (obfuscated name k4.e_2): a runs the content in the theme
// of the activity (Compose is not served).
package k4;

import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Object activity, boolean dark, Object content, N.m_2 composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }

    /** androidx Preconditions.checkArgument under this obfuscated name (the theme wrapper shares it). */
    public static void h(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    /** androidx Preconditions.checkArgumentNonnegative under this obfuscated name. */
    public static int i(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
