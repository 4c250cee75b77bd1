package app.account;

import app.mvi.ViewHost;
import app.presenters.Presenter;
import app.profileui.ProfileViewModel;

/** The profile screen's presenter: the driver's account, shown in the parent screen it is attached to. */
public class ProfilePresenter extends Presenter {
    public final UserInfo userInfo = new UserInfo();
    /** Whether the fields were filled in from the account. */
    public boolean prefilled;
    public Object parent;

    public ProfilePresenter(ViewHost host) {
        super(host);
        this.model = new ProfileViewModel();
    }

    public UserInfo account() {
        return userInfo;
    }

    /** Shows the presenter in the parent screen. */
    public void attach(Object parent) {
        this.parent = parent;
    }
}
