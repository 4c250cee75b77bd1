package app.payment;

/** The payment screen as its bindings read it (ActivityStateMapper's selectors 17 and up). */
public interface PaymentHost {
}
