package app.callbacks;

import app.driver.details.UserInfoPresenter;
import app.image.ActivityState;

/** The picked photo of the personal-info screen (kind 2): it becomes the avatar. */
public final class PresenterTask implements th.f_2 {
    public final UserInfoPresenter presenter;
    public final int kind;

    public PresenterTask(UserInfoPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object image) {
        presenter.setAvatar((ActivityState) image);
    }
}
