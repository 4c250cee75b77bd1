/*
 * Turns a Throwable into an alert with a single OK button. show builds the alert, displays it on
 * the given context and keeps it in a field. It hands both itself and the error to the button's
 * listener.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows an error with one button; pressing it hands the error to onButtonClick. */
public final class ErrorDialog {
    public final Context context;
    public final Function1<Throwable, Unit> onButtonClick;
    public AlertDialog dialog;

    public ErrorDialog(Context context, Function1<Throwable, Unit> onButtonClick) {
        this.context = context;
        this.onButtonClick = onButtonClick;
    }

    public void show(Throwable error) {
        // Falls back to toString when the error has no message, so the alert still names the
        // exception type.
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new ErrorDialogListener(this, error))
                .show();
    }
}
