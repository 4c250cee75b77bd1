/*
 * Five payout-review commands: edit mode, user action, status, progress, and an approval-required
 * notice.
 */
package app.events;

public enum PayoutReviewEvent {
    SET_EDIT_MODE,
    SHOW_USER_ACTION,
    SET_PAYOUT_REVIEW_STATUS,
    SHOW_PROGRESS,
    NOTIFY_APPROVAL_REQUIRED
}
