package app.items;

import java.util.function.Function;

/** How a dropdown shows its value (kind 17: a styled text as its plain text). */
public final class ItemMapper implements Function {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value.toString();
    }
}
