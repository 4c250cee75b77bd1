package app.profile;

/** An entry of the profile screen's list; the presenter dispatches on the ordinal. */
public enum ProfileItem {
    USER_INFO,
    WORK_PROFILE,
    VEHICLE_INFO,
    DOCUMENTS,
    LOGOUT,
    DELETE_ACCOUNT
}
