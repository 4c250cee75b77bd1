/*
 * Key codec built over a SecretKey; BaseKeyCodec does the setup and may throw CryptoException.
 */
package app.messaging2;

import app.crypto.CryptoException;

import app.crypto.encrypt.BaseKeyCodec;

import javax.crypto.SecretKey;

public final class SecretKeyCodec extends BaseKeyCodec {

    public SecretKeyCodec(SecretKey secretKey) throws CryptoException {
        super(secretKey);
    }

}
