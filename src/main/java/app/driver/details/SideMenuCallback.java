/*
 * Bridges stream callbacks to a ResumableScreen. accept turns a driver profile into the onboarding
 * mode event, and apply, chosen by kind, either returns the session's driver profile or starts a
 * screen task for a string.
 */
package app.driver.details;

import app.credit.ScreenTaskFactory;
import app.events.OnboardingEvent;
import app.data.ContactList;
import app.rx.bridge.SingletonHolder;
import app.rx.function.Callback;
import app.rx.function.Combiner;
import app.ui.factory.ActionRunner;
import app.ui.factory.ActionTarget;
import app.work2.BaseScreen;

public final class SideMenuCallback implements Combiner, Callback {
    public final ResumableScreen owner;
    public final int kind;

    public SideMenuCallback(ResumableScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        ContactList value = (ContactList) o;
        BaseScreen key = this.owner;
        // Onboarding mode is on exactly while the profile's onboardingCompleted flag is false.
        key.sendEvent(OnboardingEvent.SET_ONBOARDING_MODE, !value.onboardingCompleted);
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                SingletonHolder token = (SingletonHolder) o;
                // The SingletonHolder input only triggers the call; the profile is read from the
                // session each time.
                return (ContactList) this.owner.session().driverProfile;
            }
            default: {
                String msg = (String) o;
                ResumableScreen tt = this.owner;
                ActionRunner interactor = (ActionRunner) tt.state;
                // Every kind but 0 expects a String input and an ActionRunner in the owner's
                // state; the result of run is returned to the stream.
                return interactor.run(tt, new ScreenTaskFactory(20, interactor, msg), new ActionTarget(interactor, 8));
            }
        }
    }
}
