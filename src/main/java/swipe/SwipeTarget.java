package swipe;

import android.view.View;

/** A view that can be swiped away. */
public final class SwipeTarget {
    public final View view;

    public SwipeTarget(View view) {
        this.view = view;
    }
}
