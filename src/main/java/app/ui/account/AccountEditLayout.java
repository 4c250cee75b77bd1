package app.ui.account;

import app.button.IconButton;
import app.widget.InputField;
import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Control;
import widgets.Label;
import widgets.ScreenModel;

/**
 * The account screen's controls as its presenter sets them up: back button, title, the avatar
 * with its caption, and the full name and licence fields.
 */
public class AccountEditLayout extends ToolbarScreenModel {
    public final IconButton backButton = new IconButton(this, ScreenModel.tagged("back"));
    public final Label title = new Label(this, ScreenModel.tagged("title"));
    public final Label avatarCaption = new Label(this, ScreenModel.tagged("avatarCaption"));
    public final Avatar avatar = new Avatar(this);
    public final InputField fullNameField = new InputField(this, ScreenModel.tagged("fullName"));
    public final InputField licenseField = new InputField(this, ScreenModel.tagged("license"));

    public AccountEditLayout(BasePresenter presenter) {
        super(presenter);
    }

    /** The avatar: its image. */
    public static final class Avatar {
        public final Control image;

        Avatar(ScreenModel screen) {
            image = new Control(screen, ScreenModel.tagged("avatar"));
        }
    }
}
