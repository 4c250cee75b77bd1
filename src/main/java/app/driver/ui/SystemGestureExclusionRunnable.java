/*
 * Runnable that reads the view's width and height only when it runs, so posting it after layout
 * gives the real size. Run before layout, both are 0 and the rectangle is empty.
 */
package app.driver.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.view.compat.GestureExclusion;
import app.view.compat.ViewCompatStore;

import java.util.List;
import java.util.WeakHashMap;

// Excludes the whole view area from system gestures on API 29 and above.
public final class SystemGestureExclusionRunnable implements Runnable {
    public final int variant;
    public final View view;

    public SystemGestureExclusionRunnable(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.variant;
        View view = this.view;
        List rects;
        WeakHashMap weakHashMap;
        switch (i) {
            case 0:
                // The rectangle runs from (0, 0) to the view's current size; a 1080 by 200 view,
                // for example, yields Rect(0, 0, 1080, 200), which goes through x_2.b before use.
                rects = kotlin.collections.x_2.b(new Rect(0, 0, view.getWidth(), view.getHeight()));
                weakHashMap = ViewCompatStore.viewMap;
                // Below API 29 the run returns without touching the view, so older devices keep
                // their default gesture handling.
                if (Build.VERSION.SDK_INT >= 29) {
                    GestureExclusion.setExclusionRects(view, rects);
                    return;
                }
                return;
            default:
                // Same steps as variant 0: the size is read at run time and the rectangle is
                // applied only on API 29 and above.
                rects = kotlin.collections.x_2.b(new Rect(0, 0, view.getWidth(), view.getHeight()));
                weakHashMap = ViewCompatStore.viewMap;
                if (Build.VERSION.SDK_INT >= 29) {
                    GestureExclusion.setExclusionRects(view, rects);
                    return;
                }
                return;
        }
    }
}
