package codec;

import android.util.Base64;
import cipher.CipherConfig;

/** Decodes the stored form of an endpoint's settings. */
public final class EndpointCodec {

    private EndpointCodec() {
    }

    /** How TLS is set up for an endpoint. */
    public enum TlsStrategy {
        DEFAULT,
        SNI,
        NO_SNI
    }

    /** Comma-separated Base64 hashes; null when there are none. */
    public static byte[][] decodeHashes(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.split(",");
        byte[][] hashes = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            hashes[i] = Base64.decode(parts[i].trim(), Base64.NO_WRAP);
        }
        return hashes;
    }

    public static TlsStrategy decodeTlsStrategy(String name) {
        return name == null ? null : TlsStrategy.valueOf(name);
    }

    public static CipherConfig.Strategy decodeCipherStrategy(String name) {
        return name == null ? null : CipherConfig.Strategy.valueOf(name);
    }
}
