package app.profileui;

import app.presenters.Field;
import app.presenters.ViewModel;
import app.ui.Value;
import app.ui.fields.TextInput;
import app.ui.images.PlaceholderImage;

/** The profile screen's model: its header, avatar, name, password and e-mail fields and save button. */
public class ProfileViewModel extends ViewModel {
    public final Field header = new Field();
    public final Field saveButton = new Field();
    public final Avatar avatar = new Avatar();
    public final TextInput nameInput = new TextInput();
    public final TextInput firstNameInput = new TextInput();
    public final TextInput lastNameInput = new TextInput();
    public final TextInput passwordInput = new TextInput();
    public final TextInput emailInput = new TextInput();

    /** The profile photo shown. */
    public static final class Avatar {
        public final Value<PlaceholderImage> image = new Value<>(null);
    }
}
