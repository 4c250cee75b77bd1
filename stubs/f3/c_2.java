// Stand-in for Dagger's Preconditions (obfuscated name f3.c_2): dagger.internal.Preconditions.
package f3;

public final class c_2 {

    private c_2() {
    }

    /** checkNotNull(reference). */
    public static <T> T e(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    /** checkNotNullFromProvides(reference). */
    public static <T> T f(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
