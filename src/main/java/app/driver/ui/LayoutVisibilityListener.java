/*
 * Global layout callback that does one of two jobs, chosen by the variant. With variant 0 the
 * callback must be a DriverMapBaseActivity, and on each layout pass its overlay is set to
 * visibility 8 (View.GONE) or 0 (View.VISIBLE) depending on the dialog view's width. Reading both
 * views through Lazy.getValue creates them if they don't exist yet. Any other variant treats the
 * callback as Refreshable and refreshes it.
 */
package app.driver.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Lazy;
import app.refresh.Refreshable;

public final class LayoutVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final KeyEvent.Callback callback;

    public LayoutVisibilityListener(KeyEvent.Callback callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.variant;
        switch (i) {
            case 0:
                DriverMapBaseActivity driverMapBaseActivity = (DriverMapBaseActivity) this.callback;
                // The overlay is shown only while the dialog view has no width
                if (((View) ((Lazy) driverMapBaseActivity.dialogView).getValue()).getWidth() > 0) {
                    ((View) ((Lazy) driverMapBaseActivity.overlayView).getValue()).setVisibility(8);
                    return;
                } else {
                    ((View) ((Lazy) driverMapBaseActivity.overlayView).getValue()).setVisibility(0);
                    return;
                }
            default:
                ((Refreshable) this.callback).refresh();
                return;
        }
    }
}
