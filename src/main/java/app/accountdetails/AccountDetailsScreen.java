package app.accountdetails;

import app.context.AppContext;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The wallet account's details screen, opened for one account; it ends on the first event its view sends. */
public final class AccountDetailsScreen extends ClosingScreen {
    public final AccountId accountId;

    public AccountDetailsScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }
}
