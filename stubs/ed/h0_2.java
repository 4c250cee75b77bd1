// Stand-in for the obfuscated events of the money transfer compose screen (ed.h0_2).
package ed;

public enum h0_2 {
    SET_CURRENCY,
    SET_RECIPIENT_INFO,
    ENABLE_SEND,
    SHOW_PROGRESS,
    SHOW_SUCCESS_STATUS,
    SHOW_ERROR_STATUS
}
