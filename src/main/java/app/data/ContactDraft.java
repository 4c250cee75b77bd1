package app.data;

import java.util.List;
import messaging.IncomingMessage;

/** The driver's tariff selection (message id 408): the selected tariff ids (field 1 each), whether he is signed up (2), the emergency number (3). */
public class ContactDraft extends SessionMessage implements app.model.SessionMessage {
    public static final int ID = 408;

    public java.util.ArrayList tariffIds;
    /** Whether the driver has finished signing up. */
    public boolean registered;
    /** The emergency contact's number, international form. */
    public String emergencyNumber;

    /** A copy whose id list can be changed without touching this one. */
    public ContactDraft copy() {
        ContactDraft copy = new ContactDraft();
        copy.tariffIds = tariffIds == null ? null : new java.util.ArrayList(tariffIds);
        copy.registered = registered;
        copy.emergencyNumber = emergencyNumber;
        return copy;
    }

    /** An editor of a copy of these settings. */
    public app.account.ContactDraftBuilder toBuilder() {
        return new app.account.ContactDraftBuilder(copy());
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        for (Object id : tariffIds == null ? java.util.Collections.emptyList() : tariffIds) {
            out.writeString(1, (String) id);
        }
        out.writeBool(2, registered);
        if (emergencyNumber != null) {
            out.writeString(3, emergencyNumber);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        switch (field) {
            case 1:
                (tariffIds != null ? tariffIds : (tariffIds = new java.util.ArrayList())).add(in.readString());
                return true;
            case 2:
                registered = in.readBool();
                return true;
            case 3:
                emergencyNumber = in.readString();
                return true;
            default:
                return false;
        }
    }
}
