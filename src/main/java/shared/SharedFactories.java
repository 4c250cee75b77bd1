package shared;

import android.view.View;

import data.Level;
import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class SharedFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public SharedFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 10:
                // The level's number.
                return ((Level) value).number;
            case 11:
                // The level's number.
                return ((Level) value).number;
            case 9:
                return find(value, "levels");
            case 19:
                return find(value, "start");
            case 20:
                return find(value, "zoneMinimum");
            case 21:
                return find(value, "end");
            case 22:
                return find(value, "heatmapToggle");
            case 23:
                return find(value, "sosButton");
            case 24:
                return find(value, "walletButton");
            case 25:
                return find(value, "messagesButton");
            case 26:
                return find(value, "statusControl");
            case 27:
                return find(value, "backToTripButton");
            case 28:
                return find(value, "messages");
            case 29:
                return find(value, "blockPanel");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
