package phone;

import app.driver.details.UserInfoPresenter;
import com.lanviren.taxi.driver.DriverApp;

/**
 * Verifies user info's changed phone or e-mail with a code the sign-in service sends to it: the identity code screen
 * opens for it (TaskConsumer 18) and takes the code as the phone sign-in does, which the service checks under the stage; once
 * it is right the contact is the service's account's and the session's (kept as a saved name is), and the answer is true.
 */
public final class ContactCodeHost implements app.work2.VerificationHost {
    private final DriverApp app;

    public ContactCodeHost(DriverApp app) {
        this.app = app;
    }

    @Override
    public qh.g_2 verify(String stage, UserInfoPresenter presenter) {
        io.reactivex.rxjava3.subjects.MaybeSubject<Object> verified = io.reactivex.rxjava3.subjects.MaybeSubject.create();
        PhoneLoginPresenter check = new PhoneLoginPresenter(app.getDispatchSession(), app.getSignIn());
        check.stage = stage;
        check.phone = presenter.currentContact.value;
        check.onComplete = () -> {
            app.model.DriverAccount account = presenter.session().account;
            if ("change_number".equals(stage)) {
                account.phone = check.phone;
            } else {
                account.email = check.phone;
            }
            presenter.services.onAccountSaved.accept(account);
            verified.onSuccess(Boolean.TRUE);
        };
        app.phoneLogin = check;
        check.requestCode();
        new app.map.TaskConsumer(presenter, 18).accept(0);
        return qh.g_2.from(verified);
    }
}
