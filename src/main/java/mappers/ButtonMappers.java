package mappers;

import events.StartEvent;
import events.StartEventType;

import java.util.function.Function;

/** Turns a start screen button press into the state it leads to: 22 the first button makes the controls inactive while its choice is taken. */
public final class ButtonMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public ButtonMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 22) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return qh.k.q(new StartEvent(StartEventType.SET_LOADING, Boolean.FALSE));
    }
}
