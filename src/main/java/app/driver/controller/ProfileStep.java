/*
 * This step picks the driver's profile. shouldSkip passes it when no driver is signed in, or when
 * the profile list is known and empty, and in that second case it clears its flags. load either
 * selects the only profile directly or requests the profile screen. selectProfile writes the
 * choice into the chat session and moves the flow on. forceRefresh is set by the controller at
 * construction and again on every resume, and it is passed into the request.
 */
package app.driver.controller;

import app.ui.factory.ActionRunner;
import app.map.TaskConsumer;
import app.chat.ChatSession;
import app.data.ProfileEntry;
import app.data.ProfileId;
import app.data.ProfileList;
import app.ui.factory.ControllerFactory;

import app.steps.BaseStep;
import app.steps.ProfileResultHandler;

import java.util.Objects;

public final class ProfileStep extends BaseStep {
    public ProfileStep(DriverController driverController) {
        super(driverController);
    }

    public boolean forceRefresh;
    public boolean profileSelected;
    public boolean wasShown;

    @Override
    public final String getStepName() {
        return "ProfileStep";
    }

    @Override
    public final void onStart() {
        this.wasShown = false;
    }

    @Override
    public final void onResume() {
        this.forceRefresh = true;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean shouldSkip() {
        ChatSession session = this.getSession();
        // With no driver signed in, the sign-in (LoginStep) comes first.
        if (session.currentUser == null) {
            return true;
        }
        ProfileList tripInfo = session.profiles;
        boolean isNoProfile;
        // A null list means the profiles are not known yet, so the step is not skipped; only an
        // empty list skips it.
        if (tripInfo != null && tripInfo.count() == 0) {
            isNoProfile = true;
        } else {
            isNoProfile = false;
        }
        if (isNoProfile) {
            this.profileSelected = false;
            this.wasShown = false;
        }
        return isNoProfile;
    }

    @Override
    public final void load() {
        ChatSession session = this.getSession();
        // Nothing happens until the profile list is loaded.
        if (isActive() && session.profiles != null) {
            ProfileList tripInfo = this.getSession().profiles;
            ProfileEntry profileSelection = null;
            // Example: with exactly one entry A, no selectionRequired and activeProfileId B, A is
            // selected at once and no screen is requested. If A is already active, or there are
            // two entries, the request below runs.
            if (tripInfo.count() == 1) {
                profileSelection = (ProfileEntry) tripInfo.items.get(0);
            }
            if (profileSelection != null && !session.profiles.selectionRequired) {
                ProfileId profileId = profileSelection.id;
                ProfileId selectedProfileId = session.activeProfileId;
                ProfileId emptyId = ProfileId.EMPTY;
                if (!Objects.equals(profileId, selectedProfileId)) {
                    this.wasShown = false;
                    this.selectProfile(profileSelection.id);
                    return;
                }
            }
            // forceRefresh is read at call time, so after a resume the request is made with true.
            qh.g_2 request = this.requestAsync(new ControllerFactory(3, this, this.forceRefresh), new TaskConsumer(this, 28));
            request.o(new ProfileResultHandler(this, 0), new ProfileResultHandler(this, 1), new ActionRunner(this, 15));
        }
    }

    /**
     * Sets profileSelected first. A non-null id is then stored as selectedProfileId, cached
     * details and settings are cleared, the session refreshes and the flow advances. A null id
     * throws IllegalArgumentException.
     */
    public final void selectProfile(ProfileId profileId) {
        this.profileSelected = true;
        ChatSession session = this.getSession();
        if (profileId == null) {
            throw new IllegalArgumentException("profileId");
        } else {
            session.selectedProfileId = profileId;
            session.profileDetails = null;
            session.profileSettings = null;
            session.refresh();
            this.goNext();
        }
    }
}
