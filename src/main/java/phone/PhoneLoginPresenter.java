package phone;

import app.session.SessionManager2;
import app.state2.ContactChannel;
import app.state2.MessageInfo;
import app.state2.PhoneFormat;
import app.state2.ProfileEvent;
import app.state2.ProfileEventType;
import app.verification.CodeVerificationPresenter;
import login.BaseLoginPresenter;
import login.LoginFlowState;

/**
 * Signs in by phone: asks the sign-in service for a code for the number (its answer through CallbackDispatcher 25),
 * shows it on the identity code screen (codeScreen, while open) and checks the code typed there; once the service
 * lets the number in, its account is the session's (CallbackDispatcher's last branch) and the sign-in completes.
 */
public class PhoneLoginPresenter extends BaseLoginPresenter {
    public final SessionManager2 session;
    public final backend.SignIn service;
    public final PhoneVerificationPresenter verification = new PhoneVerificationPresenter();
    public String phone;
    public CodeVerificationPresenter codeScreen;
    /** What the sign-in's screen does once the driver is let in. */
    public Runnable onComplete;
    public boolean completed;
    /** A changed contact's stage (change_number, change_email; ContactCodeHost): the right code changes the signed-in account's and completes it; null: a sign-in. */
    public String stage;

    public PhoneLoginPresenter(SessionManager2 session, backend.SignIn service) {
        this.session = session;
        this.service = service;
    }

    /** Asks for a (new) code for the number; the code screen shows its length and counts down to when another may be asked. */
    public void requestCode() {
        answer(new app.dispatch3.CallbackDispatcher(verification, 25), service.requestCode(phone));
        show();
    }

    /** Tells the open code screen the number, the code's length and the countdown, whose end lets a new code be asked. */
    public void show() {
        CodeVerificationPresenter screen = codeScreen;
        if (screen == null) {
            return;
        }
        screen.deliver(new ProfileEvent(ProfileEventType.SHOW_MESSAGE_INFO, new MessageInfo(1, verification.codeLength, new app.component.ComponentBuilder(phone), null)));
        screen.deliver(new ProfileEvent(ProfileEventType.SET_CODE_FORMAT, new PhoneFormat("0".repeat(verification.codeLength), verification.codeLength)));
        screen.deliver(new ProfileEvent(ProfileEventType.START_RESEND_TIMER, System.currentTimeMillis() + verification.countdown));
        screen.hostView.postDelayed(() -> screen.deliver(new ProfileEvent(ProfileEventType.ENABLE_RESEND, null)), verification.countdown);
    }

    /** A code typed in full goes to the service: a wrong one is named on the code screen, the right one signs the driver in. */
    public void codeChanged(String code) {
        verification.enteredCode = code;
        if (code.length() < verification.codeLength) {
            return;
        }
        codeScreen.deliver(new ProfileEvent(ProfileEventType.SET_PROGRESS, Boolean.TRUE));
        app.model.DriverAccount account = stage == null ? service.verify(phone, code) : service.change(stage, session.account.phone, phone, code);
        codeScreen.deliver(new ProfileEvent(ProfileEventType.SET_PROGRESS, Boolean.FALSE));
        if (account == null) {
            codeScreen.deliver(new ProfileEvent(ProfileEventType.SHOW_CODE_ERROR, ContactChannel.INVALID));
            return;
        }
        if (stage != null) {
            complete();
            return;
        }
        answer(new app.dispatch3.CallbackDispatcher(this, 26), new LoginFlowState() {
            @Override
            public app.model.DriverAccount getAccount() {
                return account;
            }

            @Override
            public boolean getFinished() {
                return true;
            }
        });
    }

    /** Hands the service's answer to the sign-in's callbacks (which declare an IOException they never throw here). */
    private static void answer(app.dispatch3.CallbackDispatcher callbacks, Object answer) {
        try {
            callbacks.accept(answer);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void complete() {
        this.completed = true;
        onComplete.run();
    }
}
