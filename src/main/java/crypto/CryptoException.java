package crypto;

/** A key derivation or cipher step failed. */
public final class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
