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
    DELETE_ACCOUNT
}
