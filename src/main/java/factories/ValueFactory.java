package factories;

import java.util.HashMap;
import java.util.function.Function;
import subjects.StateSubject;

/**
 * Creates the value a map is missing for a key: kind 14 a map of a chat's messages, kinds 15 and
 * 17 a subject (a chat's unread flag, a chat's new messages).
 */
public final class ValueFactory implements Function<Object, Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        switch (kind) {
            case 14:
                return new HashMap<>();
            case 15:
            case 17:
                return new StateSubject();
            default:
                throw new IllegalArgumentException("ValueFactory kind " + kind);
        }
    }
}
