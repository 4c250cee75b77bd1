package app.profile;

import java.util.List;

/** The picked work profile's mode and the documents it asks for (PayoutRecord items). */
public final class ProfileSelection {
    public final ProfileMode mode;
    public final List documents;

    public ProfileSelection(ProfileMode mode, List documents) {
        this.mode = mode;
        this.documents = documents;
    }
}
