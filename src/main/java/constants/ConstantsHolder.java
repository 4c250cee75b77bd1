package constants;

/** Holds the hashing constants; reading INSTANCE loads them. */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public final String algorithm = "SHA-256";

    private ConstantsHolder() {
    }
}
