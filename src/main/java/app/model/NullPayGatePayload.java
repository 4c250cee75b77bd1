package app.model;

/** Payload of an event that carries no data. */
public final class NullPayGatePayload extends PayGatePayload {
}
