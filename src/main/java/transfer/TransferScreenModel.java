package transfer;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.AmountInput;
import widgets.Button;
import widgets.Label;
import widgets.TextInput;

/** The money transfer screen: the place, the amount, notes and the send button. The presenter creates the controls. */
public final class TransferScreenModel extends ToolbarScreenModel {
    public Label title;
    public Label subtitle;
    public Label placeName;
    public Label placeAddress;
    public AmountInput amountInput;
    public TextInput notesInput;
    public Label hint;
    public Button sendButton;

    public TransferScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
