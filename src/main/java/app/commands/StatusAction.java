package app.commands;

/** What an order status screen shows. */
public enum StatusAction {
}
