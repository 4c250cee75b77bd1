package mapping;

import java.util.Map;
import java.util.function.Function;

/**
 * A mapping picked by kind. Kind 8 prints a map entry as "key=value"; kind 9 (the chat's messages)
 * hands each message on as the item its view shows.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 9) return value;
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
