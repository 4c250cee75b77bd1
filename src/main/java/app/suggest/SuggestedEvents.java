package app.suggest;

import java.util.HashSet;

/** The events the analytics backend suggests logging; on once a non-empty set has been loaded. */
public final class SuggestedEvents {
    public static final SuggestedEvents instance = new SuggestedEvents();
    public static HashSet events;
    public static boolean enabled;

    private SuggestedEvents() {
    }
}
