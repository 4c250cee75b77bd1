// Stand-in for dagger Preconditions (obfuscated name f3.c_2).
package f3;

public final class c_2 {
    private c_2() {
    }

    /** checkNotNullFromProvides */
    public static <T> T e(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
