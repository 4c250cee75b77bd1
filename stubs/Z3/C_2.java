// Stand-in for Play services' Preconditions (obfuscated Z3.C_2): null checks.
package Z3;

public final class C_2 {
    private C_2() {
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
