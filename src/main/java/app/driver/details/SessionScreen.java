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
}
