/*
 * Three-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum RestrictionAction {

    CHOOSE_RESTRICTION,

    EXIT,

    EXIT_FOREVERMORE;
}
