package app.work2;

import app.data.ContactDraft;
import app.driver.details.UserInfoPresenter;
import app.phonecode.CountryCode;
import app.state2.ProfileAction;

/**
 * The personal-info screen's stream steps, by kind: 0 shows the loading flag, 1 takes the picked
 * emergency country code, 2 the picked phone country code (each as an Optional, empty when none
 * was picked), 3 reads the registered flag of an updated session contact, 4 shows what that flag
 * allows.
 */
public final class ProfileConsumer implements th.f_2, th.h_2 {
    public final UserInfoPresenter presenter;
    public final int kind;

    public ProfileConsumer(UserInfoPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        UserInfoPresenter presenter = this.presenter;
        if (kind == 1 || kind == 2) {
            if (((java.util.Optional<?>) value).isEmpty()) return;
            value = ((java.util.Optional<?>) value).get();
        }
        switch (kind) {
            case 0:
                presenter.sendState(ProfileAction.SHOW_PROGRESS, value);
                return;
            case 1:
                presenter.emergencyPhoneCode = (CountryCode) value;
                presenter.pushState();
                return;
            case 2:
                presenter.phoneCode = (CountryCode) value;
                presenter.pushState();
                return;
            default:
                boolean registered = (Boolean) value;
                presenter.sendState(ProfileAction.SHOW_TITLE, !registered);
                presenter.sendState(ProfileAction.ALLOW_EDIT_PHONE, registered);
                presenter.sendState(ProfileAction.ALLOW_EDIT_EMERGENCY_PHONE, registered);
        }
    }

    @Override
    public Object apply(Object value) {
        return ((ContactDraft) value).registered;
    }
}
