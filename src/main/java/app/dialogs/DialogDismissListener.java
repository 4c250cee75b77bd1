package app.dialogs;

import android.content.DialogInterface;
import app.dialoginfo.DialogInfo;

/** When a server dialog goes away, the presenter forgets it if it is still the current one. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogPresenter presenter;
    public final DialogInfo info;

    public DialogDismissListener(DialogPresenter presenter, DialogInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (presenter.currentInfo == info) {
            presenter.currentInfo = null;
            presenter.currentDialog = null;
        }
    }
}
