package app.theme;

import android.content.Context;
import android.util.TypedValue;

/** Colours of the app's theme, resolved against a context. */
public final class Colors {
    /** The theme's accent colour. */
    public static final ThemeColor accent = new ThemeColor(android.R.attr.colorAccent);

    private Colors() {
    }

    /** A colour given by a theme attribute. */
    public static final class ThemeColor {
        public final int attr;

        public ThemeColor(int attr) {
            this.attr = attr;
        }

        public int resolve(Context context) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(attr, value, true);
            return value.data;
        }
    }
}
