package app.topup;

/** A screen's state: The payment method chosen on the top-up details, null when none. */
public class TopUpDetails {
    public Object selected;
}
