package app.accountactions;

import app.context.AppContext;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The wallet account's actions screen, opened for one account; it ends on the first event its view sends. */
public final class AccountActionsScreen extends ClosingScreen {
    public final AccountId accountId;

    public AccountActionsScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }
}
