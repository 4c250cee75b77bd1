/*
 * Turns the driver's order status into numbered message fields and back: writeFields writes only
 * the fields that are set, and readField fills one field per call as the codec hands over its
 * number.
 */
package app.data;

import app.model.AccountId;
import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** The driver's status for an order reference (message id 610): field 1 the order's id (none: no order), field 2 the status's ordinal. */
public class ConnectionChange extends IncomingMessage {
    public static final int ID = 610;

    public AccountId orderId;
    public ConnectionType connection;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (orderId != null) {
            out.writeLong(1, orderId.value);
        }
        if (connection != null) {
            // The enum's ordinal is the wire value, so reordering ConnectionType changes what is
            // sent and read.
            out.writeLong(2, connection.ordinal());
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            orderId = new AccountId(in.readLong());
            return true;
        }
        if (field == 2) {
            // Wire value 3 reads as BUSY_AVAILABLE_FOR_JOB; a value past the last constant throws
            // ArrayIndexOutOfBoundsException.
            connection = ConnectionType.values()[(int) in.readLong()];
            return true;
        }
        // Field numbers other than 1 and 2 are left unread and reported with false.
        return false;
    }
}
