package app.commands;

/** What a payment screen shows. */
public enum PaymentAction {
}
