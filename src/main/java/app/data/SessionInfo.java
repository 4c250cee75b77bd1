package app.data;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * What a session runs in: its account mode (a demo account or not). It comes from dispatch as the
 * session's current message (message id 1305, chosen): field 1 the mode's ordinal.
 */
public final class SessionInfo extends IncomingMessage {
    public static final int ID = 1305;

    public AccountMode mode;

    public SessionInfo() {
    }

    public SessionInfo(AccountMode mode) {
        this.mode = mode;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (mode != null) {
            out.writeLong(1, mode.ordinal());
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            int ordinal = (int) in.readLong();
            AccountMode[] modes = AccountMode.values();
            mode = ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : null;
            return true;
        }
        return false;
    }
}
