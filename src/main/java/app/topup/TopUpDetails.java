package app.topup;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** A screen's state: The payment method chosen on the top-up details, null when none. */
public abstract class TopUpDetails extends ClosingScreen {
    public Object selected;

    protected TopUpDetails(AppContext appContext) {
        super(appContext);
    }
}
