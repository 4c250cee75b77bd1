package app.fingerprint;

import java.util.List;

/** What identifies something, part by part; its hash is the fingerprint. */
public final class Fingerprint {
    public final List<Object> parts;

    public Fingerprint(List<Object> parts) {
        this.parts = parts;
    }
}
