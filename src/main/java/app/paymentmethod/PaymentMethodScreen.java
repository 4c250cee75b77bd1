package app.paymentmethod;

import app.context.AppContext;
import app.data.PaymentMethod3;
import app.model.AccountId;
import app.presentation.Presenter;
import app.screen.BaseScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/** The screen of one payment method of an account; it ends on the first event its view sends. */
public final class PaymentMethodScreen extends BaseScreen {
    public final AccountId accountId;
    public final PaymentMethod3 method;

    public PaymentMethodScreen(AppContext appContext, AccountId accountId, PaymentMethod3 method) {
        super(appContext);
        this.accountId = accountId;
        this.method = method;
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
