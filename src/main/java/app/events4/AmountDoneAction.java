/*
 * Three-constant enum without fields or methods; ordinals run 0 to 2 in declaration order.
 */
package app.events4;

public enum AmountDoneAction {

    EXIT,

    CHANGE_AMOUNT,

    DONE;
}
