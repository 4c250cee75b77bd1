package mappers;

import app.events.RestrictionsEvent;
import app.events.RestrictionsStateEvent;

import java.util.function.Function;

/** Turns a restrictions screen (ScreenPresenter kind 1) button press into the state it leads to: 22 the first button makes the controls inactive while its choice is taken. */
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
        return qh.k.q(new RestrictionsStateEvent(RestrictionsEvent.SET_REQUEST_MODE, Boolean.FALSE));
    }
}
