package bubble;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating button drawn over other apps. Its place is kept as fractions (scaleX, scaleY) of
 * the area it may move in, so it keeps its place when that area changes.
 */
public final class BubbleWindow {
    public boolean isOverlayAttached;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View overlayView;
    public View anchor;
    public BubbleLayoutListener listener;
    public float scaleX;
    public float scaleY;
    /** Margin kept from the screen's edges, in pixels. */
    public int offset;
    /** Where the button's top-left corner may go. */
    public final Rect bounds = new Rect();

    /** Takes the anchor's visible frame, less the margin and the button's own size. */
    public void calculateBounds() {
        anchor.getWindowVisibleDisplayFrame(bounds);
        bounds.left += offset;
        bounds.top += offset;
        bounds.right = Math.max(bounds.left, bounds.right - offset - overlayView.getWidth());
        bounds.bottom = Math.max(bounds.top, bounds.bottom - offset - overlayView.getHeight());
    }

    /** Moves the button to the place its fractions give within the current bounds. */
    public void applyScale() {
        layoutParams.x = bounds.left + Math.round(bounds.width() * scaleX);
        layoutParams.y = bounds.top + Math.round(bounds.height() * scaleY);
        if (isOverlayAttached) {
            windowManager.updateViewLayout(overlayView, layoutParams);
        }
    }
}
