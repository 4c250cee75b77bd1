/*
 * Three-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum TimeChangeAction {

    EXIT,

    TIME_CHANGED,

    SET_TIME;
}
