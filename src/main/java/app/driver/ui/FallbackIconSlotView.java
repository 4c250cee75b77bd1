/*
 * Presenter that never hands a null icon to its parent's setImage; values that arrive through
 * setValue take the same path.
 */
package app.driver.ui;

import android.app.Activity;

import app.icon.DrawableIcon;
import app.model.IconValue;
import app.view.binding.Presenter;

public final class FallbackIconSlotView extends Presenter {
    public FallbackIconSlotView(Activity activity, int i) {
        super(activity, i);
    }

    // Falls back to a placeholder icon when no icon is given
    @Override
    public final void setImage(IconValue iconValue) {
        IconValue icon;
        if (iconValue == null) {
            icon = new DrawableIcon(2131165668);
        } else {
            icon = iconValue;
        }
        super.setImage(icon);
    }

    @Override
    public final void setValue(Object o) {
        // A null value passes the cast and reaches the fallback, while an object that is not an
        // IconValue throws ClassCastException.
        setImage((IconValue) o);
    }
}
