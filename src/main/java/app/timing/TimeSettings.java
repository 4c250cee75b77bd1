package app.timing;

import java.util.concurrent.TimeUnit;

/** The unit the app's polling intervals are counted in. */
public final class TimeSettings {
    public static final TimeUnit timeUnit = TimeUnit.MILLISECONDS;

    private TimeSettings() {
    }
}
