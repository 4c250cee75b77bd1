package app.work2;

/**
 * Opens the verification of a changed contact (stage "change_number" or "change_email") of the
 * presenter's user info (its currentContact); the Maybe gives true once the new contact is verified.
 */
public interface VerificationHost {
    qh.g_2 verify(String stage, app.driver.details.UserInfoPresenter presenter);
}
