package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * The server's answer to the login (message id 129): field 1 tells whether the driver is let in
 * (read as success by the session and as authorized by the chat session), field 2 is the session
 * token, field 3 the profile the chat session applies, field 4 the driver's account id (the same at each login).
 */
public class LoginResponse extends IncomingMessage {
    public static final int ID = 129;

    public boolean success;
    public boolean authorized;
    public String token;
    public String profile;
    public AccountId account;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeBool(1, success);
        if (token != null) {
            out.writeString(2, token);
        }
        if (profile != null) {
            out.writeString(3, profile);
        }
        if (account != null) {
            out.writeLong(4, account.value);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1:
                success = in.readBool();
                authorized = success;
                return true;
            case 2:
                token = in.readString();
                return true;
            case 3:
                profile = in.readString();
                return true;
            case 4:
                account = new AccountId(in.readLong());
                return true;
            default:
                return false;
        }
    }
}
