package app.clicks;

import android.view.View;
import app.dialoginfo.DialogAction;
import app.dialogs.ActionDialog;

/** A click on a dialog's view runs one of its actions (kind 2: the footer). */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionDialog dialog;
    public final DialogAction action;

    public ActionClickListener(int kind, ActionDialog dialog, DialogAction action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.onAction(action);
    }
}
