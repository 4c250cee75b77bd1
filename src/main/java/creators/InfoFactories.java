package creators;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class InfoFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public InfoFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                return find(value, "title");
            case 22:
                return find(value, "items");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
