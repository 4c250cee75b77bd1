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
    /** The profile picked in the item picker, once the driver has. */
    public Object picked;

    public ProfileSelectScreen(AppContext appContext) {
        super(appContext);
    }

    public final void showProfiles(ProfileMode mode, List profiles) {
        this.profiles = profiles;
        publish(mode, profiles);
    }

    @Override
    public void onEvent(app.view.UiEvent uiEvent) {
        this.picked = uiEvent.payload;
        finish();
    }

    @Override
    public app.presentation.Presenter createPresenter(app.view.ViewContext viewContext) {
        itemselection.ItemSelectionScreen.show(viewContext, profiles, this);
        return null;
    }
}
