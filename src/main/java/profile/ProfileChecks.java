package profile;

import app.domain.ScreenContext;

/** What the driver's profile allows on the settings menu. */
public final class ProfileChecks {
    private ProfileChecks() {
    }

    /** The get-in-touch screen is shown with the profile, so it is offered once the profile is known. */
    public static boolean canGetInTouch(ScreenContext profile) {
        return profile != null;
    }
}
