package icons;

import app.dispatch2.BaseBinder;
import uikit.ViewElement;

/** Puts the icon stored under a key into an image element. */
public final class IconSetter {
    private IconSetter() {
    }

    public static void set(BaseBinder.Icons icons, String key, ViewElement element) {
        element.setImage(icons.get(key));
    }
}
