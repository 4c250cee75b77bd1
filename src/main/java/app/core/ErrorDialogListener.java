/*
 * Turns a dialog button click into a call to an ErrorDialog's onButtonClick function, passing
 * along the error stored with it.
 */
package app.core;

import android.content.DialogInterface;

public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final ErrorDialog dialog;
    public final Throwable error;

    public ErrorDialogListener(ErrorDialog dialog, Throwable error) {
        this.dialog = dialog;
        this.error = error;
    }

    /**
     * The button index is ignored, so every button reports the same error.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.onButtonClick.invoke(error);
    }
}
