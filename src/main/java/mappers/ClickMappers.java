package mappers;

import app.events.RestrictionsEvent;
import app.events.RestrictionsStateEvent;

import java.util.function.Function;

/** Turns a restrictions screen (ScreenPresenter kind 1) tap into the state it leads to, by kind: 22 a picked option makes the controls inactive while it is taken, 23 the second button hides itself. */
public final class ClickMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public ClickMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 22:
                return qh.k.q(new RestrictionsStateEvent(RestrictionsEvent.SET_REQUEST_MODE, Boolean.FALSE));
            case 23:
                return qh.k.q(new RestrictionsStateEvent(RestrictionsEvent.DISALLOW_TO_SKIP, null));
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
