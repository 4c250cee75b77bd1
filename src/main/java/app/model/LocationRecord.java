package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * Outgoing location message (message id 1308, chosen): field 1 the account id, field 2 the
 * timestamp, field 3 the location payload as text.
 */
public final class LocationRecord extends IncomingMessage {
    public static final int ID = 1308;

    public AccountId accountId;
    public Object payload;
    public Long timestamp;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (accountId != null) {
            out.writeLong(1, accountId.value);
        }
        if (timestamp != null) {
            out.writeLong(2, timestamp);
        }
        if (payload != null) {
            out.writeString(3, String.valueOf(payload));
        }
    }
}
