/*
 * Names the three amount updates: setting the type, the currency and the amount.
 */
package app.events;

public enum AmountEvent {
    SET_TYPE,
    SET_CURRENCY,
    SET_AMOUNT
}
