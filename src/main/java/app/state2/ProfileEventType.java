package app.state2;

/** What the code screen is told; CodeVerificationPresenter picks its branch by the ordinal. */
public enum ProfileEventType {
    SET_PROGRESS,
    SHOW_PHONE_VERIFICATION,
    START_RESEND_TIMER,
    ENABLE_RESEND,
    CODE_ACCEPTED,
    SET_CODE_FORMAT,
    SHOW_CODE_ERROR,
    SHOW_MESSAGE_INFO,
    SET_RESEND_PROGRESS,
    SHOW_LIMIT_ERROR,
    SHOW_GENERIC_ERROR,
    SHOW_EXIT_CONFIRMATION,
    SHOW_RESEND_CONFIRMATION,
    SHOW_MERGE_ACCOUNTS,
    SHOW_MERGE_WAIT,
    SHOW_CONTACT_ERROR,
    SHOW_REQUEST_ERROR
}
