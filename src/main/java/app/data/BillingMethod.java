package app.data;

/** Whether the driver may enter the fare of an order by hand. */
public enum BillingMethod {
    ENABLED,
    DISABLED
}
