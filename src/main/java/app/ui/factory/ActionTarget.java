package app.ui.factory;

import app.navigation.Navigator;
import app.navigation.TransitionType;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the runner keeps under the request code it is
 * given (the side menu's runner openers; ActionCallback is the wallet's). kind tells which
 * caller's opener it is: the job history's (21) and the feedback's (25) open it in their own activities, the profile's (27) and
 * the settings' (22) on a list page, whose layout holds the header and items their views (ScreenPresenter
 * kinds 3 and 13) find.
 */
public final class ActionTarget implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public ActionTarget(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        if (kind == 21) {
            ((Navigator) owner.host).openScreen(DriverRecentJobsActivity.class, ((Integer) request).intValue(), TransitionType.LEFT_TO_RIGHT);
            return;
        }
        if (kind == 25) {
            ((Navigator) owner.host).openScreen(com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity.class, ((Integer) request).intValue(), TransitionType.LEFT_TO_RIGHT);
            return;
        }
        if (kind == 27 || kind == 22) {
            ((Navigator) owner.host).openScreen(ListPageActivity.class, ((Integer) request).intValue(), TransitionType.LEFT_TO_RIGHT);
            return;
        }
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
