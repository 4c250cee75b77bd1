package driverui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container that keeps its content clear of the bottom window inset. */
public class InsetsContainer extends FrameLayout {
    public InsetsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomPadding(int bottom) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
    }
}
