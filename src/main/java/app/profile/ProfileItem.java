package app.profile;

/**
 * An entry of the profile screen's list; the presenter dispatches on the ordinal: 1 opens the
 * vehicle form, 2 the documents, 3 the account edit.
 */
public enum ProfileItem {
    USER_INFO,
    VEHICLE_INFO,
    DOCUMENTS,
    WORK_PROFILE,
    LOGOUT,
    DELETE_ACCOUNT;

    /** The row's text: its name in words (USER_INFO reads "User info"). */
    @Override
    public String toString() {
        return adapters.ListAdapter.words(this);
    }
}
