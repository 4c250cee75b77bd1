package stripe;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Label;

/** The payout account screen: its description, hint and the connect and already-have buttons. The presenter creates the controls. */
public final class StripeScreenModel extends app.views.payment.PaymentSetupView {
    public Label stripeHint;
    public Button alreadyHaveButton;

    public StripeScreenModel(BasePresenter presenter) {
        super(presenter);
    }

    @Override
    public void bind(android.view.View root) {
        layOver(root, "stripeButton", com.lanviren.taxi.driver.R.layout.stripe_payout);
        super.bind(root);
    }
}
