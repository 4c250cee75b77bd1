package app.icons;

import graphics.Icon;

/** Gives the icons the screens name (icons.IconProvider is the one the screens hold). */
public abstract class IconProvider {
    public abstract Icon get(String name);
}
