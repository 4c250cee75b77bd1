package app.styling;

import android.content.res.ColorStateList;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/** Styling helpers for views. */
public final class ViewStyles {
    private ViewStyles() {
    }

    /** Tints the view's background with a colour resource. */
    public static void tintBackground(View view, int colorRes) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
