// Stand-in for Google's Provider (obfuscated Y2.a_2): supplies a value.
package Y2;

public interface a_2<T> {
    /** The value; types that carry this interface without supplying one (ItemHelper) leave it unsupported. */
    default T zza() {
        throw new UnsupportedOperationException();
    }
}
