package actions;

import app.navigation.Navigator;
import app.navigation.TransitionType;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import app.ui.factory.ActionRunner;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the runner keeps under the request code it is
 * given (the order screens' in-app screens). kind tells which caller's opener it is: a job picked
 * on the job history (8) and the running order's card, from its info on the way (15), open in the recent order activity.
 */
public final class ScreenProvider implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public ScreenProvider(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        if (kind == 8 || kind == 15) {
            ((Navigator) owner.host).openScreen(DriverRecentOrderActivity.class, ((Integer) request).intValue(), TransitionType.LEFT_TO_RIGHT);
            return;
        }
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
