package timesetting;

import base.BasePresenter;

import java.util.Calendar;
import java.util.function.Function;

/** Turns the minutes of the day the picker set into that time today, in milliseconds (kind 0). */
public final class TimeMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final BasePresenter presenter;
    public final int kind;

    public TimeMappers(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        int minutes = ((Number) value).intValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
        calendar.set(Calendar.MINUTE, minutes % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
