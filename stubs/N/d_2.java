// Stand-in for Compose runtime's state helpers (obfuscated name N.d_2): y is mutableStateOf, D Updater.set,
// b CompositionLocalProvider (Compose is not served).
package N;

public final class d_2 implements I0_2 {
    public volatile Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public static d_2 y(Object initial) {
        return new d_2(initial);
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Updater.set: runs the setter on the current node (no node exists without Compose). */
    public static void D(m_2 composer, Object value, Object setter) {
    }

    /** CompositionLocalProvider: runs the content with the values provided. */
    @SuppressWarnings("unchecked")
    public static void b(i0_2[] values, Object content, m_2 composer, int changed) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, changed);
    }
}
