package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import java.util.Locale;

/** Finds a screen's resources by the names the screens use, such as the icon "ARROW_LEFT". */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    /** The drawable named like the icon in lower case ("ARROW_LEFT" is arrow_left), or null when there is none. */
    public final Drawable icon(String name) {
        int id = context.getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }
}
