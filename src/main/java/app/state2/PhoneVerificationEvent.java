package app.state2;

/** View events of the phone verification screen. */
public enum PhoneVerificationEvent {
    SET_CODE,
    SHOW_VERIFICATION_ERROR,
    NOTIFY_CALL_NOT_AVAILABLE
}
