package app.data;

/** The outcome of pairing: whether it succeeded and the paired value. */
public final class PairingResult {
    public final Boolean success;
    public final Object value;

    public PairingResult(Boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
