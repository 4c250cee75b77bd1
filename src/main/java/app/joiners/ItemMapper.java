/*
 * Maps each item to String.valueOf(item), so a null item gives the text "null", and kind plays no
 * part in the result.
 */
package app.joiners;

import java.util.function.Function;

/** The text of a joined item. */
public final class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return String.valueOf(item);
    }
}
