/*
 * Three-constant enum with no fields or methods; its EXIT is distinct from other enums' EXIT.
 */
package app.events4;

public enum AmountDialogAction {

    EXIT,

    CHANGE_AMOUNT,

    CONFIRM;
}
