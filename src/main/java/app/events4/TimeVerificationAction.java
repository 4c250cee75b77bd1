/*
 * Two-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum TimeVerificationAction {

    VERIFY_TIME,

    OPEN_TIME_SETTINGS;
}
