package transfer;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class TransferFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public TransferFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12:
                // The amount as typed, without the spaces around it.
                return value == null ? "" : value.toString().trim();
            case 14:
                // A list item stands for itself.
                return value;
            case 0:
                return find(value, "placeAddress");
            case 1:
                return find(value, "amountInput");
            case 2:
                return find(value, "notesInput");
            case 3:
                return find(value, "hint");
            case 4:
                return find(value, "sendButton");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
