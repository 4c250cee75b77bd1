package app.view;

import android.content.Context;

/** Where a screen's presenter builds its views. */
public interface ViewContext {
    Context getContext();
}
