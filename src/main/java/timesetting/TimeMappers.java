package timesetting;

import base.BasePresenter;

import java.util.function.Function;

/** Turns the text typed in the minutes field into the minutes, null while it is empty (kind 0): the set time screen takes them as its TIME_CHANGED payload. */
public final class TimeMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final BasePresenter presenter;
    public final int kind;

    public TimeMappers(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        String text = value.toString();
        return text.isEmpty() ? null : Integer.valueOf(text);
    }
}
