package app.sync;

/** Writes itself into an Encoder. */
public interface Encodable {
    void encode(Encoder encoder, Payload payload, boolean flag);
}
