package app.state2;

/** What the companies screen is told. */
public enum CompaniesAction {
    ALLOW_EXIT,
    ALLOW_LOGOUT,
    SHOW_COMPANIES,
    SHOW_NO_COMPANIES_NOTIFICATION
}
