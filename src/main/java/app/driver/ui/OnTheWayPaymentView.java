package app.driver.ui;

/** The on-the-way screen's payment panel, as its binding finds it. */
public interface OnTheWayPaymentView {
}
