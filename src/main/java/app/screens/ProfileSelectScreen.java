package app.screens;

import app.context.AppContext;
import app.logging.Logger;
import app.navigation.TransitionType;
import app.profile.ProfileMode;

import java.util.List;
import java.util.function.BiPredicate;

/** The work-profile list of the sign-in flow; a null entry stands for working without a profile. */
public final class ProfileSelectScreen extends BaseScreen {
    public TransitionType stage;
    public BiPredicate<Object, String> filter;
    public final Logger logger = Logger.create(ProfileSelectScreen.class);
    public List profiles;

    public ProfileSelectScreen(AppContext appContext) {
        super(appContext);
    }

    public final void showProfiles(ProfileMode mode, List profiles) {
        this.profiles = profiles;
        publish(mode, profiles);
    }
}
