package app.digest;

/** The digest algorithms fingerprints use; DEFAULT is SHA-256. */
public final class Digests {
    public static final String DEFAULT = "SHA-256";

    private Digests() {
    }
}
