package app.view.binding;

import android.view.View;

/** A handle on one view whose look follows its enabled state. */
public abstract class ViewBinding {
    public final Object view;
    public boolean enabled = true;

    public ViewBinding(View view) {
        this.view = view;
    }

    /** Redraws the view for the current enabled state. */
    public abstract void updateAppearance();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateAppearance();
    }
}
