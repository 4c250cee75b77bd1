package app.model;

/** The typed payload of a payment-gateway event. */
public abstract class PayGatePayload {
}
