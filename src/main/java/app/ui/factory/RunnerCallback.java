package app.ui.factory;

import app.navigation.Navigator;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the runner keeps under the request code it is
 * given (the profile, trip rating and offer screens' runner openers; ActionCallback is the wallet's).
 * kind tells which caller's opener it is: the profile's account edit (2) has an activity of its own,
 * DriverWorkProfileActivity, which holds its view's five controls (DriverWorkProfileViewFactory), and its documents (1)
 * show in DocumentsActivity.
 */
public class RunnerCallback implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public RunnerCallback(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        if (kind == 1 || kind == 2) {
            ((app.ui.overlay.ActivityOverlayCallbacks) owner.host).openDriverActivity(kind == 1 ? com.lanviren.taxi.android.presentation.view.DocumentsActivity.class
                    : com.lanviren.taxi.driver.view.DriverWorkProfileActivity.class, ((Integer) request).intValue(), app.navigation.TransitionType.RIGHT_TO_LEFT);
            return;
        }
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
