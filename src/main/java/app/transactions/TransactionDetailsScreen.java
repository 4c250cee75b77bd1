package app.transactions;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** One transaction's details screen, opened for its item; it ends on the first event its view sends. */
public final class TransactionDetailsScreen extends ClosingScreen {
    public final Object item;

    public TransactionDetailsScreen(AppContext appContext, Object item) {
        super(appContext);
        this.item = item;
    }
}
