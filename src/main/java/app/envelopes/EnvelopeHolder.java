package app.envelopes;

/** The gateway client events are published through. */
public class EnvelopeHolder {
    public final Object gateway;

    public EnvelopeHolder(Object gateway) {
        this.gateway = gateway;
    }
}
