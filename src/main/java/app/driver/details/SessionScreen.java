package app.driver.details;

import app.context.AppContext;

/**
 * A detail screen of the driver's session (the amount entry and credit screens): the screens'
 * presenter base under the name these screens extend.
 */
public abstract class SessionScreen extends Q7.a_2 {
    public SessionScreen(AppContext context) {
        super(context);
    }

    /** The loaded cards changed: the view is handed what the screen shows again. */
    public void onCardsChanged() {
        refreshView();
    }

    /** The screen's state: value is the driver's profile as the session last had it. */
    public final State getState() {
        return new State(session().driverProfile);
    }

    public static final class State {
        public final Object value;

        State(Object value) {
            this.value = value;
        }
    }
}
