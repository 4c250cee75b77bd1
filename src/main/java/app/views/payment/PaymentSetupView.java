package app.views.payment;

import app.views.ControlRef;
import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Control;
import widgets.Label;

/** The payout account screen as the options screen sets it up: back icon, title, text and the connect button. */
public abstract class PaymentSetupView extends ToolbarScreenModel {
    public Label title;
    public Label description;
    public Button stripeButton;
    public final Control navigationIcon;
    public final ControlRef actionButton = new ControlRef(() -> stripeButton);

    protected PaymentSetupView(BasePresenter presenter) {
        super(presenter);
        navigationIcon = startButton;
    }
}
