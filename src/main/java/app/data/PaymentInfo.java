package app.data;

/** The payment of a trip: where it stands and its receipt once there is one. */
public final class PaymentInfo {
    public PaymentStatus status;
    public Object receipt;
}
