package app.gateway;

/** A payment gateway's client, as the payout account code holds it. */
public interface PaymentGateway {
}
