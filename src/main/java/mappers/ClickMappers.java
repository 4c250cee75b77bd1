package mappers;

import events.StartEvent;
import events.StartEventType;

import java.util.function.Function;

/** Turns a start screen tap into the state it leads to, by kind: 22 a picked option makes the controls inactive while it is taken, 23 the second button hides itself. */
public final class ClickMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public ClickMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 22:
                return qh.k.q(new StartEvent(StartEventType.SET_LOADING, Boolean.FALSE));
            case 23:
                return qh.k.q(new StartEvent(StartEventType.HIDE_SECOND_BUTTON, null));
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
