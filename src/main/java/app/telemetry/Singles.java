package app.telemetry;

import app.rx.Single;

/** Single-value sources. */
public final class Singles {
    private Singles() {
    }

    /** Succeeds with the value. */
    public static Single just(Object value) {
        return Single.just(value);
    }
}
