package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * The login a new connection sends first (message id 1311, chosen): field 1 the phone of the driver signed in (none
 * while no driver is). The server answers with a LoginResponse.
 */
public final class LoginRequest extends IncomingMessage {
    public static final int ID = 1311;

    public String phone;

    public LoginRequest() {
    }

    public LoginRequest(String phone) {
        this.phone = phone;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (phone != null) {
            out.writeString(1, phone);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            phone = in.readString();
            return true;
        }
        return false;
    }
}
