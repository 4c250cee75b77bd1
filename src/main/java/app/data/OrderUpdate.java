package app.data;

import app.model.AccountId;
import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * An update of an order (message id 961): field 1 the order's id, field 2 its status's ordinal. An order assigned to the
 * driver comes as its first update, which also names (fields chosen) 3 the pickup's address and 4 its place ("lat lng"),
 * 5 and 6 the destination's, 7 the passenger's phone, 8 the passenger's account (the chat's other side), 9 the order's
 * cost in minor units, 10 its currency and 11 the time (ms, server time) the passenger is to be picked up (a scheduled order).
 */
public class OrderUpdate extends IncomingMessage {
    public static final int ID = 961;

    public AccountId orderId;
    public OrderStatus status;
    public String pickup, pickupPlace, destination, destinationPlace, phone, currency;
    public AccountId passenger;
    public Long cost, pickupTime;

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
        String[] texts = {pickup, pickupPlace, destination, destinationPlace, phone};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                out.writeString(3 + i, texts[i]);
            }
        }
        if (passenger != null) {
            out.writeLong(8, passenger.value);
        }
        if (cost != null) {
            out.writeLong(9, cost);
        }
        if (currency != null) {
            out.writeString(10, currency);
        }
        if (pickupTime != null) {
            out.writeLong(11, pickupTime);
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
        switch (field) {
            case 3: pickup = in.readString(); return true;
            case 4: pickupPlace = in.readString(); return true;
            case 5: destination = in.readString(); return true;
            case 6: destinationPlace = in.readString(); return true;
            case 7: phone = in.readString(); return true;
            case 8: passenger = new AccountId(in.readLong()); return true;
            case 9: cost = in.readLong(); return true;
            case 10: currency = in.readString(); return true;
            case 11: pickupTime = in.readLong(); return true;
        }
        return false;
    }
}
