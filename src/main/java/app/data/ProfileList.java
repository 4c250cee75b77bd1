package app.data;

import java.util.ArrayList;
import java.util.List;

/** The account's work profiles; selectionRequired makes the driver pick even a single one. */
public final class ProfileList {
    public final List items;
    public final List profiles;
    public final boolean selectionRequired;
    /** The driver may also pick no profile (the list then ends with an empty entry). */
    public boolean allowEmpty;

    public ProfileList(List items, boolean selectionRequired) {
        this.items = items != null ? items : new ArrayList();
        this.profiles = this.items;
        this.selectionRequired = selectionRequired;
    }

    public final int count() {
        return this.items.size();
    }
}
