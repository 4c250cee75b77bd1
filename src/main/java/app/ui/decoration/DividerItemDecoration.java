/*
 * Paints a divider drawable over the bottom strip of the visible children of a RecyclerView.
 * Callers must set divider and dividerHeight, and may set leftOffset, before drawing happens; a
 * null divider fails as soon as a divider is drawn.
 */
package app.ui.decoration;

import V1.F_2;
import V1.V_2;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends F_2 {

    /**
     * Attribute array for reading the theme's list divider drawable.
     */
    public static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    public Integer leftOffset;
    public int dividerHeight;

    // Draws the divider along the bottom edge of every visible child except the last one.
    @Override
    public final void f(Canvas canvas, RecyclerView recyclerView, V_2 state) {
        // A null leftOffset falls back to the list's left padding, and the right edge always stops
        // at the right padding.
        final int left = leftOffset != null ? leftOffset : recyclerView.getPaddingLeft();
        final int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        final int childCount = recyclerView.getChildCount();
        // Stopping at childCount - 1 skips the last attached child, so with zero or one child
        // nothing is drawn.
        for (int position = 0; position < childCount - 1; position++) {
            View child = recyclerView.getChildAt(position);
            // Hidden or zero-height children get no divider.
            if (child.getVisibility() != View.VISIBLE || child.getHeight() <= 0) {
                continue;
            }
            recyclerView.getAdapter();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int childBottom = child.getBottom() + layoutParams.bottomMargin;
            // The strip ends at the bottom of the child's margin: for a bottom of 300, a
            // bottomMargin of 8 and a dividerHeight of 2, the bounds run from 306 to 308.
            final int childTop = childBottom - dividerHeight;
            divider.setBounds(left, childTop, right, childBottom);
            divider.draw(canvas);
        }
    }
}
