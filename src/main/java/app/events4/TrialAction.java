/*
 * Two-constant enum with no fields or methods; EXIT is ordinal 0, TRY_IT 1.
 */
package app.events4;

public enum TrialAction {

    EXIT,

    TRY_IT;
}
