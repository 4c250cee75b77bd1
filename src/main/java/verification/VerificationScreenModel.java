package verification;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Label;

/** The account verification screen: its status and the confirm and contact buttons. The presenter creates the controls. */
public final class VerificationScreenModel extends ToolbarScreenModel {
    public Label title;
    public Label statusText;
    public Button confirmButton;
    public Button contactButton;

    public VerificationScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
