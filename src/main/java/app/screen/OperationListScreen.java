package app.screen;

import app.context.AppContext;

import java.util.List;

/** The screen listing wallet operations; it ends on the first event its view sends. */
public final class OperationListScreen extends ClosingScreen {
    public final List operations;

    public OperationListScreen(AppContext appContext, List operations) {
        super(appContext);
        this.operations = operations;
    }
}
