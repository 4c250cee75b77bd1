package timecheck;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class TimeCheckFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public TimeCheckFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return find(value, "timeZoneLabel");
            case 1:
                return find(value, "settingsButton");
            case 2:
                return find(value, "verifyButton");
            case 3:
                return find(value, "title");
            case 4:
                return find(value, "timePicker");
            case 5:
                return find(value, "setTimeButton");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
