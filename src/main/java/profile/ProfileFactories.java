package profile;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class ProfileFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public ProfileFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return find(value, "title");
            case 1:
                return find(value, "photo");
            case 2:
                return find(value, "photoButton");
            case 3:
                return find(value, "nameInput");
            case 4:
                return find(value, "licenseInput");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
