package app.account;

import app.data.ContactDraft;

/** Edits a copy of the driver's settings message; build() gives it with the edited fields. */
public final class ContactDraftBuilder {
    public final ContactDraft draft;
    public String emergencyNumber;

    public ContactDraftBuilder(ContactDraft draft) {
        this.draft = draft;
        this.emergencyNumber = draft.emergencyNumber;
    }

    public ContactDraft build() {
        draft.emergencyNumber = emergencyNumber;
        return draft;
    }
}
