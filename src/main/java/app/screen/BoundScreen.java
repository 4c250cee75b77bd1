package app.screen;

import app.context.AppContext;
import app.work2.BaseWorkScreen;

/** A work screen whose view is bound by the binder its container makes. */
public class BoundScreen extends BaseWorkScreen {
    public BoundScreen(AppContext context) {
        super(context);
    }
}
