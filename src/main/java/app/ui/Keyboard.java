/*
 * Hides the soft keyboard by asking the input method service to close it for the activity's
 * focused view window.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard of the screen in front. */
public final class Keyboard {
    public Activity activity;

    public final void hide() {
        Activity current = this.activity;
        if (current == null) {
            return;
        }
        // With no focused view there is no window token to close, so nothing happens.
        View focus = current.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) current.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
