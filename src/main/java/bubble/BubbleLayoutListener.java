package bubble;

import android.view.ViewTreeObserver;

/** Keeps the floating button at its place when the activity's layout (and so its bounds) changes. */
public final class BubbleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BubbleWindow window;

    public BubbleLayoutListener(BubbleWindow window) {
        this.window = window;
    }

    @Override
    public void onGlobalLayout() {
        if (!window.isOverlayAttached || window.anchor == null) {
            return;
        }
        window.calculateBounds();
        window.applyScale();
    }
}
