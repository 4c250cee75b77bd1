package app.work2;

import app.driver.details.UserInfoPresenter;

/** Run when the emergency-number update ends (kind 1): the personal-info screen stops loading. */
public final class ProfileCallback implements th.a_2 {
    public final UserInfoPresenter presenter;
    public final int kind;

    public ProfileCallback(UserInfoPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.setLoading(false);
    }
}
