package app.accountsummary;

import app.context.AppContext;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The wallet account's summary screen, opened for one account; it ends on the first event its view sends. */
public final class AccountSummaryScreen extends ClosingScreen {
    public final AccountId accountId;

    public AccountSummaryScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }
}
