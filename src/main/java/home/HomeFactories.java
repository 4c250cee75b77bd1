package home;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class HomeFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public HomeFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12:
                // A list item stands for itself.
                return value;
            case 13:
                // A list item stands for itself.
                return value;
            case 14:
                // A provider row (MappingFunction 24's SelectionState) stands for its provider.
                return ((app.select.model.SelectionState) value).item;
            case 0:
                return find(value, "workTime");
            case 1:
                return find(value, "blockReason");
            case 2:
                return find(value, "blockUntil");
            case 3:
                return find(value, "scheduledJobsButton");
            case 4:
                return find(value, "workStats");
            case 5:
                return find(value, "driversToggle");
            case 6:
                return find(value, "trafficToggle");
            case 7:
                return find(value, "workingRadiusButton");
            case 8:
                return find(value, "zoneName");
            case 9:
                return find(value, "zoneDuration");
            case 10:
                return find(value, "zoneRating");
            case 11:
                return find(value, "zoneEarnings");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
