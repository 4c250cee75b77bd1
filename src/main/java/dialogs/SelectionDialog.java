package dialogs;

import buttons.DialogButton;
import graphics.Icon;

import java.util.List;

/** A dialog that offers a choice of actions, with an optional cancel button apart. */
public final class SelectionDialog {
    public final Icon icon;
    public final String title;
    public final String message;
    public final String note;
    public final List<DialogButton> actions;
    public final DialogButton cancel;

    public SelectionDialog(Icon icon, String title, String message, String note, List<DialogButton> actions, DialogButton cancel) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.note = note;
        this.actions = actions;
        this.cancel = cancel;
    }
}
