package app.fingerprint;

import java.util.List;

/** A part of a fingerprint: names, a value and a label; its bytes are kept once built. */
public final class FingerprintPart {
    public final List<Object> names;
    public final Object value;
    public final String label;
    public byte[] cachedBytes;

    public FingerprintPart(List<Object> names, Object value, String label) {
        this.names = names;
        this.value = value;
        this.label = label;
    }
}
