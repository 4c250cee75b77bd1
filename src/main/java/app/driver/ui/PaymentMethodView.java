package app.driver.ui;

/** The payment screen's payment method row, as its binding finds it. */
public interface PaymentMethodView {
}
