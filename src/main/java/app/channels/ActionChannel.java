package app.channels;

import app.actionitems.ActionItem;
import app.dialogs.ChoiceOptions;
import app.dialogs.SelectionDialog;
import buttons.DialogButton;
import styles.ButtonText;

import java.util.ArrayList;
import java.util.List;

/** The dialogs of a screen model: what it shows, and the actions the driver picks in them. */
public class ActionChannel extends controls.DialogHost implements app.widgets.Dispatcher {

    /** Shows a choice: its actions as buttons, its cancel action apart. */
    @Override
    public void show(ChoiceOptions options) {
        show(new dialogs.SelectionDialog(null, options.title, options.message, null, buttons(options.actions), button(options.cancel)));
    }

    /** Shows a selection dialog of action items. */
    public void show(SelectionDialog dialog) {
        show(new dialogs.SelectionDialog((graphics.Icon) dialog.icon, dialog.title, dialog.message, dialog.hint, buttons(dialog.actions), button(dialog.dismiss)));
    }

    private static List<DialogButton> buttons(List<ActionItem> items) {
        List<DialogButton> buttons = new ArrayList<>();
        for (ActionItem item : items) {
            buttons.add(button(item));
        }
        return buttons;
    }

    /** A button for the item. */
    private static DialogButton button(ActionItem item) {
        if (item == null) {
            return null;
        }
        return new DialogButton(item.action, new ButtonText(item.label.text, item.label.style));
    }
}
