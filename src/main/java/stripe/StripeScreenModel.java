package stripe;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Label;

/** The payout account screen: its description, hint and the connect and already-have buttons. The presenter creates the controls. */
public final class StripeScreenModel extends ToolbarScreenModel {
    public Label title;
    public Label description;
    public Label stripeHint;
    public Button stripeButton;
    public Button alreadyHaveButton;

    public StripeScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
