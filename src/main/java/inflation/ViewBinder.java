package inflation;

import android.view.View;

/** Takes a freshly inflated view into its place. */
public interface ViewBinder {
    void bindView(View view);
}
