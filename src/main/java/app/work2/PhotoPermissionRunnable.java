/*
 * Answers a photo permission request by sending one profile action to the presenter along with the
 * photo source, so the presenter knows which source the answer concerns.
 */
package app.work2;

import app.driver.details.UserInfoPresenter;
import app.state2.ProfileAction;

/** The photo permission's answer: kind 0 granted (get the image), others declined. */
public final class PhotoPermissionRunnable implements Runnable {
    public final UserInfoPresenter presenter;
    public final PhotoSource source;
    public final int kind;

    public PhotoPermissionRunnable(UserInfoPresenter presenter, PhotoSource source, int kind) {
        this.presenter = presenter;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 counts as granted; kind 1 or any other value reports the decline.
        if (kind == 0) {
            presenter.sendState(ProfileAction.OBTAIN_IMAGE, source);
        } else {
            presenter.sendState(ProfileAction.SHOW_PERMISSION_DECLINED, source);
        }
    }
}
