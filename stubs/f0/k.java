// Stand-in for Compose UI's Color value class (obfuscated name f0.k): a is the packed value, c compares two
// values, f is Color.Unspecified (Compose is not served).
package f0;

public final class k {
    public static final long f = 16L;
    public final long a;

    public k(long a) {
        this.a = a;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
