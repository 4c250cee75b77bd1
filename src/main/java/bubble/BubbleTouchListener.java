/*
 * Moves the shared BubbleWindow by editing its layout params and pushing them through its window
 * manager. The gesture runs in order: a down records the start place, moves shift that place by
 * the finger's raw offset, and an up either clicks or stores the fractions. The window's bounds
 * are worked out again before each use, so every move and snap follows the current visible frame.
 */
package bubble;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the floating button. On release after a drag it snaps to the nearer side edge and its
 * place is saved as fractions of the bounds; a release without a drag is a click.
 */
public final class BubbleTouchListener implements View.OnTouchListener {
    public final BubbleWindow window;
    /**
     * The window's place at the down; each move is an offset from it, not from the previous move.
     */
    public int startX;
    public int startY;
    /**
     * Raw values are screen coordinates, so they stay comparable while the window itself moves
     * under the finger.
     */
    public float downRawX;
    public float downRawY;
    public boolean dragging;

    public BubbleTouchListener(BubbleWindow window) {
        this.window = window;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BubbleWindow w = window;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = w.layoutParams.x;
                startY = w.layoutParams.y;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // Nothing moves until the finger leaves the touch slop on either axis, so a small
                // wobble still ends as a click; once dragging is set, coming back inside the slop
                // keeps dragging.
                if (!dragging && Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                    return true;
                }
                dragging = true;
                w.calculateBounds();
                // For example, startX 100 and dx 250.7 give 350, since the cast drops the
                // fraction, or bounds.right if that is smaller.
                w.layoutParams.x = clamp(startX + (int) dx, w.bounds.left, w.bounds.right);
                w.layoutParams.y = clamp(startY + (int) dy, w.bounds.top, w.bounds.bottom);
                w.windowManager.updateViewLayout(w.overlayView, w.layoutParams);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!dragging) {
                    view.performClick();
                    return true;
                }
                dragging = false;
                w.calculateBounds();
                // The nearer side edge wins; the height fraction is kept as dropped.
                int centerX = w.layoutParams.x + view.getWidth() / 2;
                // For example, width 100 and bounds centre 500: x 520 gives centreX 570, above
                // 550, so the button snaps right and scaleX becomes 1.
                boolean right = centerX > w.bounds.centerX() + view.getWidth() / 2;
                w.scaleX = right ? 1f : 0f;
                float height = w.bounds.height();
                // A zero height gives 0 and avoids dividing by it. Otherwise, with top 100, height
                // 800 and y 500, scaleY is 0.5.
                w.scaleY = height <= 0f ? 0f : Math.max(0f, Math.min(1f, (w.layoutParams.y - w.bounds.top) / height));
                w.applyScale();
                return true;
            }
            default:
                return false;
        }
    }

    private static int clamp(int value, int min, int max) {
        // The lower bound is checked first; calculateBounds keeps right at least left and bottom
        // at least top, so the range is never empty.
        return value < min ? min : Math.min(value, max);
    }
}
