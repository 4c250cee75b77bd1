package app.crypto;

/** A key or cipher operation that can't be done. */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
