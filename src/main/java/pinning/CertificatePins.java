package pinning;

/** The public key hashes an endpoint's certificate must match, and the host name it is checked for. */
public final class CertificatePins {
    public final byte[][] hashes;
    public final String hostname;

    public CertificatePins(byte[][] hashes, String hostname) {
        this.hashes = hashes;
        this.hostname = hostname;
    }
}
