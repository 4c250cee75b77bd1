package app.screen;

import app.context.AppContext;

import java.util.List;

/** The screen listing wallet operations (the top-up's options: the one picked is {@code selected}); it ends on the first event its view sends. */
public final class OperationListScreen extends app.topup.TopUpDetails {
    public final List operations;

    public OperationListScreen(AppContext appContext, List operations) {
        super(appContext);
        this.operations = operations;
    }
}
