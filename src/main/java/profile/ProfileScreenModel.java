package profile;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.ImageButton;
import widgets.Label;
import widgets.TextInput;

/** The account edit screen: photo, name and driver licence number. The presenter creates the controls. */
public final class ProfileScreenModel extends app.ui.account.AccountEditLayout {
    public Label title;
    public ImageButton photo;
    public Button photoButton;
    public TextInput nameInput;
    public TextInput licenseInput;

    public ProfileScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}
