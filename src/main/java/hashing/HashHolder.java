/*
 * Builds one SHA-256 MessageDigest per holder, kept untyped; the kind does not change the
 * algorithm.
 */
package hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Holds a digest made for its kind (kind 28: SHA-256). */
public final class HashHolder {
    public final Object value;
    public final int kind;

    public HashHolder(int kind) {
        this.kind = kind;
        try {
            this.value = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so construction fails outright.
            throw new IllegalStateException(e);
        }
    }
}
