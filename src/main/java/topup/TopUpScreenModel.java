package topup;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.AmountInput;
import widgets.Button;
import widgets.Label;

/** The top-up screen: title, subtitle, the amount and the confirm button. The presenter creates the controls. */
public final class TopUpScreenModel extends ToolbarScreenModel {
    public Label title;
    public Label subtitle;
    public AmountInput amountInput;
    public Button confirmButton;

    public TopUpScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
