package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import app.dialoginfo.DialogInfo;

/** When a server dialog shows: a touch outside closes it only when dialogs are dismissible. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final boolean dismissible;
    public final DialogPresenter presenter;
    public final DialogInfo info;

    public DialogShowListener(boolean dismissible, DialogPresenter presenter, DialogInfo info) {
        this.dismissible = dismissible;
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((Dialog) dialog).setCanceledOnTouchOutside(dismissible);
    }
}
