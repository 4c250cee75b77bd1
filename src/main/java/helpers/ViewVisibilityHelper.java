package helpers;

import stats.StatsSink;

/** Holds the app's statistics sink; none until the app sets one. */
public final class ViewVisibilityHelper {
    public static volatile StatsSink sink;

    private ViewVisibilityHelper() {
    }

    public static StatsSink get() {
        return sink;
    }
}
