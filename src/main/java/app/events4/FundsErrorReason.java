/*
 * Two-constant enum with no fields or methods; NO_FUNDS has ordinal 0, WRONG_TOTAL 1.
 */
package app.events4;

public enum FundsErrorReason {

    NO_FUNDS,

    WRONG_TOTAL;
}
