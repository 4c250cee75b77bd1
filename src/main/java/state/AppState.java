/*
 * Carries the foreground and online flags as client-state message 1303. Each flag is written as a
 * numbered boolean field and read back by that number.
 */
package state;

import connection.MessageCodec;
import protocol.ClientState;

import java.io.IOException;

/** The app's state as the server is told it (message id 1303, chosen): field 1 foreground, field 2 online. */
public final class AppState extends ClientState {
    public static final int ID = 1303;

    public boolean foreground;
    public boolean online;

    public AppState() {
    }

    public AppState(boolean foreground, boolean online) {
        this.foreground = foreground;
        this.online = online;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        out.writeBool(1, foreground);
        out.writeBool(2, online);
    }

    /**
     * Returns true only for fields 1 and 2; any other number gives false and changes nothing. A
     * flag whose field never arrives keeps its prior value, which is false after the no-arg
     * constructor.
     */
    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1:
                foreground = in.readBool();
                return true;
            case 2:
                online = in.readBool();
                return true;
            default:
                return false;
        }
    }
}
