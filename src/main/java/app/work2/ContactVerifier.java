package app.work2;

import app.account.UserInfo;
import app.driver.details.UserInfoPresenter;

/**
 * Verifies a changed phone or e-mail before the personal info is saved: once the host reports it
 * verified, the info waiting in the presenter is saved.
 */
public final class ContactVerifier {
    public final UserInfoPresenter presenter;
    public final VerificationHost host;
    public final int kind;
    public Bh.d_2 subscription;
    public boolean released;

    public ContactVerifier(UserInfoPresenter presenter, VerificationHost host, int kind) {
        this.presenter = presenter;
        this.host = host;
        this.kind = kind;
    }

    public void start(String stage) {
        this.released = false;
        this.subscription = host.verify(stage, presenter).o((th.f_2) verified -> {
            UserInfo info = presenter.pendingUserInfo;
            if (!released && Boolean.TRUE.equals(verified) && info != null) {
                presenter.updateAccount(presenter.pendingLicense, info.name, info.avatar);
            }
        }, vh.e_2.f, vh.e_2.c);
    }
}
