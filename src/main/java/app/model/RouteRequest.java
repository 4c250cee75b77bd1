package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** Asks dispatch for an order's route (message id 1307, chosen): field 1 the order's id. */
public class RouteRequest extends IncomingMessage {
    public static final int ID = 1307;

    public final AccountId orderId;

    public RouteRequest(AccountId orderId) {
        this.orderId = orderId;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (orderId != null) {
            out.writeLong(1, orderId.value);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        return false;
    }
}
