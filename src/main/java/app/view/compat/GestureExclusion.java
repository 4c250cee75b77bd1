package app.view.compat;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

/** ViewCompat's system gesture exclusion (API 29 and later), handed on to the view. */
public final class GestureExclusion {
    private GestureExclusion() {
    }

    public static void setExclusionRects(View view, List<Rect> rects) {
        view.setSystemGestureExclusionRects(rects);
    }
}
