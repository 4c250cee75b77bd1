package app.data;

import app.model.AccountId;
import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** An update of an order (message id 961): field 1 the order's id, field 2 its status's ordinal. An order assigned to the driver comes as its first update. */
public class OrderUpdate extends IncomingMessage {
    public static final int ID = 961;

    public AccountId orderId;
    public OrderStatus status;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (orderId != null) {
            out.writeLong(1, orderId.value);
        }
        if (status != null) {
            out.writeLong(2, status.ordinal());
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            orderId = new AccountId(in.readLong());
            return true;
        }
        if (field == 2) {
            status = OrderStatus.values()[(int) in.readLong()];
            return true;
        }
        return false;
    }
}
