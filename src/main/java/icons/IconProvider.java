package icons;

import android.content.Context;

import graphics.Icon;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Gives the icons the screens name (ARROW_LEFT, CROSS, LIKE...): the drawable of the same name in lower case. */
public final class IconProvider extends app.icons.IconProvider {
    private final Context context;
    private final Map<String, Icon> icons = new HashMap<>();

    public IconProvider(Context context) {
        this.context = context;
    }

    public Icon getIcon(String name) {
        return get(name);
    }

    @Override
    public Icon get(String name) {
        Icon icon = icons.get(name);
        if (icon == null) {
            int res = context.getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
            icon = new Icon(name, res);
            icons.put(name, icon);
        }
        return icon;
    }
}
