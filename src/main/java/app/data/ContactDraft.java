package app.data;

import java.util.List;
import messaging.IncomingMessage;

/** The driver's tariff selection (message id 408): the selected tariff ids. */
public class ContactDraft extends IncomingMessage implements app.model.SessionMessage {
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
}
