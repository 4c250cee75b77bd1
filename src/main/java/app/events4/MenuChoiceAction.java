/*
 * Two-constant enum with no fields or methods; CHOOSE_ITEM is ordinal 0, EXIT 1.
 */
package app.events4;

public enum MenuChoiceAction {

    CHOOSE_ITEM,

    EXIT;
}
