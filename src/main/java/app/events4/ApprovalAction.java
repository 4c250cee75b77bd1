/*
 * Two-constant enum with no fields or methods, ordinals 0 and 1 in declaration order.
 */
package app.events4;

public enum ApprovalAction {

    CHANGE_MODE,

    CONFIRM_APPROVAL_REQUIRED;
}
