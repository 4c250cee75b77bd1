/*
 * Five balance-view commands covering currency, balance, error, confirm enabling and progress.
 */
package app.events;

public enum BalanceEvent {
    SET_CURRENCY,
    SHOW_BALANCE,
    SHOW_ERROR,
    ENABLE_CONFIRM,
    SHOW_PROGRESS
}
