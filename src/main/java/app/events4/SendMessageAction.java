/*
 * Five-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum SendMessageAction {

    EXIT,

    CHANGE_AMOUNT,

    CHANGE_NOTES,

    SEND,

    CONFIRM_SUCCESS;
}
