package app.widget;

import android.view.View;

/** A view handed on as it is. */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
