/*
 * Six transfer commands: progress, currency, recipient info, enabling send, success, and error
 * status.
 */
package app.events;

public enum TransferEvent {
    SHOW_PROGRESS,
    SET_CURRENCY,
    SET_RECIPIENT_INFO,
    ENABLE_SEND,
    SHOW_SUCCESS_STATUS,
    SHOW_ERROR_STATUS,
}
