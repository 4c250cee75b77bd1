// The money transfer compose screen's state keys (obfuscated ed.h0_2): the first commit's app.events.TransferEvent,
// which DispatchRunnable 16 posts to the same screen (SHOW_PROGRESS); the screen names them through this class.
package ed;

import app.events.TransferEvent;

public final class h0_2 {
    public static final TransferEvent SHOW_PROGRESS = TransferEvent.SHOW_PROGRESS;
    public static final TransferEvent SET_CURRENCY = TransferEvent.SET_CURRENCY;
    public static final TransferEvent SET_RECIPIENT_INFO = TransferEvent.SET_RECIPIENT_INFO;
    public static final TransferEvent ENABLE_SEND = TransferEvent.ENABLE_SEND;
    public static final TransferEvent SHOW_SUCCESS_STATUS = TransferEvent.SHOW_SUCCESS_STATUS;
    public static final TransferEvent SHOW_ERROR_STATUS = TransferEvent.SHOW_ERROR_STATUS;
}
