package app.data;

import java.util.List;
import messaging.IncomingMessage;

/** The driver's tariff selection (message id 408): the selected tariff ids. */
public class ContactDraft extends IncomingMessage implements app.model.SessionSnapshot {
    public static final int ID = 408;

    public java.util.ArrayList tariffIds;

    /** A copy whose id list can be changed without touching this one. */
    public ContactDraft copy() {
        ContactDraft copy = new ContactDraft();
        copy.tariffIds = tariffIds == null ? null : new java.util.ArrayList(tariffIds);
        return copy;
    }

    @Override
    public int getId() {
        return ID;
    }
}
