/*
 * Supplies a random Base64 key and RSA-encrypts UTF-8 text with a Base64 X.509 public key,
 * returning unwrapped Base64.
 */
package app.crypto;

import android.util.Base64;

import app.security.Encryption;

import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** Encrypts a text with an account's RSA public key (Base64 X.509); the result is Base64. */
public final class FieldEncryptor implements Encryption {

    /** A fresh random 256-bit key, Base64. */
    public String createKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }

    public String encrypt(String text, String publicKey) {
        try {
            byte[] der = Base64.decode(publicKey, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // PKCS#1 v1.5 padding caps the plaintext at the key's byte length minus 11, for
            // example 245 bytes for a 2048-bit key.
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der)));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any decode, key or cipher failure, including over-long text, surfaces as one
            // unchecked exception that keeps the cause.
            throw new IllegalStateException("Can't encrypt with the account's key", e);
        }
    }
}
