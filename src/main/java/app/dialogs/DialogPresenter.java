package app.dialogs;

import android.content.Context;
import app.dialoginfo.DialogAction;
import app.dialoginfo.DialogButton;
import app.dialoginfo.DialogInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the server's dialogs one at a time: the one on screen, its info, the buttons it offers
 * (actions) and the value typed into an input dialog.
 */
public class DialogPresenter {
    public final Context context;
    public final Object manager;
    public final ActionDialog.Listener listener;
    public DialogInfo currentInfo;
    public ActionDialog currentDialog;
    public List<?> actions = Collections.emptyList();
    public String inputValue;

    public DialogPresenter(Context context, Object manager, ActionDialog.Listener listener) {
        this.context = context;
        this.manager = manager;
        this.listener = listener;
    }

    public void dismissCurrent() {
        ActionDialog dialog = currentDialog;
        currentDialog = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The dialog gets the info's buttons as its actions. */
    public void attachActions(ActionDialog dialog, DialogInfo info) {
        actions = info.buttons;
        List<DialogAction> list = new ArrayList<>();
        for (DialogButton button : info.buttons) {
            list.add(button.action);
        }
        dialog.setActions(list);
    }
}
