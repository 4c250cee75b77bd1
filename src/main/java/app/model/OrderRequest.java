package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** Asks dispatch to act on an order (message id 1304, chosen): field 1 the tenant, 2 the action's ordinal, 3 the comment, 4 the order status asked for (its ordinal), 5 the time (ms) the driver needs to reach an offer's pickup. */
public class OrderRequest extends IncomingMessage {
    public static final int ID = 1304;

    public String tenant;
    public ActionType action;
    public String comment;
    public app.data.OrderStatus status;
    public Long eta;

    public OrderRequest(String tenant) {
        this.tenant = tenant;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (tenant != null) {
            out.writeString(1, tenant);
        }
        if (action != null) {
            out.writeLong(2, action.ordinal());
        }
        if (comment != null) {
            out.writeString(3, comment);
        }
        if (status != null) {
            out.writeLong(4, status.ordinal());
        }
        if (eta != null) {
            out.writeLong(5, eta);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1: tenant = in.readString(); return true;
            case 2: action = ActionType.values()[(int) in.readLong()]; return true;
            case 3: comment = in.readString(); return true;
            case 4: status = app.data.OrderStatus.values()[(int) in.readLong()]; return true;
            case 5: eta = in.readLong(); return true;
            default: return false;
        }
    }
}
