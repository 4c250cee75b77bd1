package app.crypto.encrypt;

import app.crypto.CryptoException;

import javax.crypto.SecretKey;

/** Holds the shared secret key of a direct-key codec; only AES key sizes are taken. */
public class BaseKeyCodec {
    public final SecretKey key;

    public BaseKeyCodec(SecretKey key) throws CryptoException {
        byte[] encoded = key.getEncoded();
        int bits = encoded == null ? 0 : encoded.length * 8;
        if (bits != 128 && bits != 192 && bits != 256 && bits != 384 && bits != 512) {
            throw new CryptoException("Unsupported key length: " + bits + " bits");
        }
        this.key = key;
    }
}
