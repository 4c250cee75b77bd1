// Stand-in for Jetpack Compose's TextUnit builders (named app.ui.tokens.Tokens by the app; Compose is not served): sizes in sp and letter spacing in em, packed as a long with the unit in the high word.
package app.ui.tokens;

public final class Tokens {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;

    private Tokens() {
    }

    /** A size of sp scaled pixels. */
    public static long size(int sp) {
        return SP | (Float.floatToIntBits(sp) & 0xFFFFFFFFL);
    }

    /** A letter spacing of em. */
    public static long spacing(double em) {
        return EM | (Float.floatToIntBits((float) em) & 0xFFFFFFFFL);
    }
}
