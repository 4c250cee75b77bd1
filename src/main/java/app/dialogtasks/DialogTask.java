/*
 * Wraps a dialog and one of its actions as a Runnable, so the action can be queued and later
 * handed to the dialog's onAction.
 */
package app.dialogtasks;

import app.dialoginfo.DialogAction;
import app.dialogs.ActionDialog;

/** Runs a dialog's action (kind 4: its close button). */
public final class DialogTask implements Runnable {
    public final int kind;
    public final ActionDialog dialog;
    public final DialogAction action;

    public DialogTask(int kind, ActionDialog dialog, DialogAction action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void run() {
        dialog.onAction(action);
    }
}
