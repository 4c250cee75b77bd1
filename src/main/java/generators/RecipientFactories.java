package generators;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class RecipientFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public RecipientFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                // A list item stands for itself.
                return value;
            case 18:
                // A list item stands for itself.
                return value;
            case 11:
                return find(value, "title");
            case 12:
                return find(value, "searchTypeButton");
            case 13:
                return find(value, "searchInput");
            case 14:
                return find(value, "contactsButton");
            case 15:
                return find(value, "contactsHint");
            case 16:
                return find(value, "recipients");
            case 24:
                return find(value, "title");
            case 25:
                return find(value, "statusText");
            case 26:
                return find(value, "confirmButton");
            case 27:
                return find(value, "contactButton");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
