package amount;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.AmountInput;
import widgets.Button;
import widgets.Label;

/** The deposit or withdraw amount screen. The presenter creates the controls. */
public final class AmountScreenModel extends ToolbarScreenModel {
    public Label modeLabel;
    public AmountInput amountInput;
    public Button doneButton;

    public AmountScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
