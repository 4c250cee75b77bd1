package app.data;

/**
 * Payment settings of an order.
 */
public final class PaymentSettings {
    public FixedCostMode fixedCostMode;

    public PaymentSettings(FixedCostMode fixedCostMode) {
        this.fixedCostMode = fixedCostMode;
    }
}
