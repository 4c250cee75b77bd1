package state;

/** An envelope of server messages and the connection it came on. */
public final class EnvelopeHolder {
    public final Object envelope;
    public final Object connection;

    public EnvelopeHolder(Object envelope, Object connection) {
        this.envelope = envelope;
        this.connection = connection;
    }
}
