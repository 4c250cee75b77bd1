package app.steps;

import app.chat.ChatSession;
import app.driver.controller.DriverController;
import app.session.SessionListener;

/**
 * Waits for the signed-in account's data. The one-argument form waits for the list of work
 * profiles; the form that also takes the controller as listener waits for a picked profile's
 * settings.
 */
public final class SetupStep extends BaseStep {
    public final boolean settings;

    public SetupStep(DriverController controller) {
        super(controller);
        this.settings = false;
    }

    public SetupStep(DriverController controller, SessionListener listener) {
        super(controller);
        this.settings = true;
    }

    @Override
    public final String getStepName() {
        return this.settings ? "SettingsStep" : "ProfileListStep";
    }

    @Override
    public final boolean shouldSkip() {
        ChatSession session = getSession();
        if (session.currentUser == null) {
            return true;
        }
        return this.settings ? session.activeProfileId == null || session.profileSettings != null : session.profiles != null;
    }

    @Override
    public final boolean canReturn() {
        return false;
    }
}
