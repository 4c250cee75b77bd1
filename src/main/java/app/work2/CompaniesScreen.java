package app.work2;

import app.context.AppContext;
import app.session.TransitionType;

/** The screen where the driver picks a company to work for. */
public class CompaniesScreen extends BaseWorkScreen {
    public TransitionType layoutDirection = TransitionType.DEFAULT_SYSTEM;

    public CompaniesScreen(AppContext context) {
        super(context);
    }
}
