package app.actions;

/** Events a payment screen reacts to. */
public enum PaymentUiEvent {
    HIDE_PAYMENT_PROCESSING_DIALOG,
    SHOW_PAYMENT_ERROR,
    SHOW_PAYMENT_SUCCESS
}
