package builders;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class StartFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public StartFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12:
                // A list item stands for itself.
                return value;
            case 6:
                return find(value, "refreshButton");
            case 7:
                return find(value, "hint");
            case 8:
                return find(value, "firstButton");
            case 9:
                return find(value, "secondButton");
            case 10:
                return find(value, "emptyView");
            case 11:
                return find(value, "options");
            case 13:
                return find(value, "title");
            case 14:
                return find(value, "description");
            case 15:
                return find(value, "tryButton");
            case 16:
                return find(value, "image");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
