package app.steps;

import app.chat.ChatSession;
import app.data.ActivationStatus;
import app.driver.controller.DriverController;

/**
 * Kind 0 opens the phone sign-in while no driver is signed in, then holds the flow until the link has
 * signed his account in and its activation status (the server's settings) is known, and marks an activated account as running
 * (its registration screens are then passed over). Any other kind is the last step: the sign-in is
 * over: the main screen opens and the controller finishes.
 */
public final class LoginStep extends BaseStep {
    public final int kind;

    public LoginStep(DriverController controller, int kind) {
        super(controller);
        this.kind = kind;
    }

    @Override
    public final String getStepName() {
        return this.kind == 0 ? "LoginStep" : "MainStep";
    }

    @Override
    public final boolean canReturn() {
        return false;
    }

    @Override
    public final void load() {
        if (this.kind != 0) {
            // The main page opens over the launcher (TaskConsumer kind 27, "showMainPage").
            new app.map.TaskConsumer(this.controller, 27).accept(this.controller.waitForResult(result -> { }));
            goNext();
            this.controller.finish();
            return;
        }
        ChatSession session = getSession();
        if (session.currentUser == null && ((app.session.SessionManager2) this.controller.hub.sessionManager).account == null) {
            // No driver is signed in: the sign-in screen asks for his phone and its code (TaskConsumer 23, AuthActivity).
            requestSingle(() -> null, new app.map.TaskConsumer(this, 23));
            return;
        }
        if (session.currentUser != null && this.controller.getSessionManager().activationStatus != null) {
            this.controller.isRunning = this.controller.getSessionManager().activationStatus == ActivationStatus.ACTIVE;
            goNext();
        }
    }
}
