package phone;

import login.BaseLoginPresenter;
import login.LoginSession;

/** Signs in by phone; completes once the flow reports it is finished. */
public class PhoneLoginPresenter extends BaseLoginPresenter {
    public final LoginSession session;
    public boolean completed;

    public PhoneLoginPresenter(LoginSession session) {
        this.session = session;
    }

    public void complete() {
        this.completed = true;
    }
}
