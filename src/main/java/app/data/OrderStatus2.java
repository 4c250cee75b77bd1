package app.data;

/** A card's or request's state at the payment provider. */
public enum OrderStatus2 {
    PENDING,
    ACCEPTED,
    ACCEPTED_PENDING,
    DECLINED,
    EXPIRED
}
