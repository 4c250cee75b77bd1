package makers;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class AmountFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public AmountFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                return find(value, "modeLabel");
            case 18:
                return find(value, "amountInput");
            case 19:
                return find(value, "doneButton");
            case 27:
                return find(value, "title");
            case 28:
                return find(value, "subtitle");
            case 29:
                return find(value, "details");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
