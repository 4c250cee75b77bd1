package app.accountdetails;

import app.context.AppContext;
import app.model.AccountId;
import app.presentation.Presenter;
import app.screen.BaseScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/** The wallet account's details screen, opened for one account; it ends on the first event its view sends. */
public final class AccountDetailsScreen extends BaseScreen {
    public final AccountId accountId;

    public AccountDetailsScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        finish();
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return null;
    }
}
