/*
 * Creates one MessageDigest for the algorithm named by Digests.DEFAULT at construction, alongside
 * a caller-given kind.
 */
package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.digest.Digests;

/** A new message digest of the default algorithm. */
public final class DigestHolder {
    public final int kind;
    public final MessageDigest digest;

    public DigestHolder(int kind) {
        this.kind = kind;
        try {
            this.digest = MessageDigest.getInstance(Digests.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            // An unavailable algorithm becomes an unchecked error, so the constructor declares no
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
