package app.model;

import app.ids.KeyValue;
import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;
import java.util.List;

/**
 * Outgoing stats message (message id 1309, chosen): field 1 the account id, then each stats entry
 * as its key (field 2) followed by its value (field 3).
 */
public final class StatsReport extends IncomingMessage {
    public static final int ID = 1309;

    public AccountId accountId;
    public List entries;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (accountId != null) {
            out.writeLong(1, accountId.value);
        }
        if (entries != null) {
            for (Object entry : entries) {
                out.writeString(2, ((KeyValue) entry).key);
                out.writeString(3, ((KeyValue) entry).value);
            }
        }
    }
}
