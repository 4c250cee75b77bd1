/*
 * As a function, each instance looks up one named control inside a screen's root view, the kind
 * fixing which tag to search for. Kinds 3 to 7 give the payout account screen's controls, 16 to 24
 * the subscription screen's, and 25 to 29 the start, end, source, status and device time views.
 */
package suppliers;

import android.view.View;

import java.util.function.Function;

/**
 * Functions of the presenter screens, chosen by kind: most find a control's view in the screen's
 * root by its tag; the others map a value on its way to a list or an action.
 */
public final class AccountFactories implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public AccountFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Only the listed kinds have a tag; any other kind, such as 0 to 2, 8 to 15, a negative
        // one or one above 29, throws IllegalArgumentException.
        switch (kind) {
            case 3:
                return find(value, "title");
            case 4:
                return find(value, "description");
            case 5:
                return find(value, "stripeHint");
            case 6:
                return find(value, "stripeButton");
            case 7:
                return find(value, "alreadyHaveButton");
            case 16:
                return find(value, "emptyText");
            case 17:
                return find(value, "schedulePanel");
            case 18:
                return find(value, "header");
            case 19:
                return find(value, "scheduleRemaining");
            case 20:
                return find(value, "scheduleRows");
            case 21:
                return find(value, "priorityPanel");
            case 22:
                return find(value, "priorityExpiry");
            case 23:
                return find(value, "priorityRemaining");
            case 24:
                return find(value, "priorityRows");
            case 25:
                return find(value, "start");
            case 26:
                return find(value, "end");
            case 27:
                return find(value, "sourceLabel");
            case 28:
                return find(value, "statusControl");
            case 29:
                return find(value, "deviceTime");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * root must be a View or the cast throws ClassCastException; findViewWithTag compares tags
     * with equals, checks root itself and then its descendants, and returns null when no view has
     * the tag.
     */
    private static Object find(Object root, String tag) {
        return ((View) root).findViewWithTag(tag);
    }
}
