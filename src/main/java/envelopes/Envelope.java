package envelopes;

import values.OptionalValue;

/** A value as a stream hands it on, or null for none. */
public final class Envelope {
    public final OptionalValue value;

    public Envelope(OptionalValue value) {
        this.value = value;
    }
}
