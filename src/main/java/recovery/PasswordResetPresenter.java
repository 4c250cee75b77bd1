package recovery;

import login.BaseLoginPresenter;

/** Sends the password reset request. */
public class PasswordResetPresenter extends BaseLoginPresenter {
}
