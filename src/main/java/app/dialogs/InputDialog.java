package app.dialogs;

import android.content.Context;
import android.widget.EditText;
import app.widgets.TextInput;

/** A server dialog with a field to fill in (kind 0) or a list of choices (kind 1). */
public class InputDialog extends ActionDialog {
    public final int kind;
    public final TextInput inputField;

    public InputDialog(Context context, Object manager, Listener listener, int kind) {
        super(context, manager, listener);
        this.kind = kind;
        EditText field = new EditText(getContext());
        this.inputField = new TextInput(field);
        if (kind == 0) {
            setView(field);
        }
    }
}
