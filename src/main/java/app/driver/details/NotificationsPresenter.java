package app.driver.details;

import app.context.AppContext;
import app.settings.AppSettings;

/**
 * The notifications screen opened from a screen holder, over the app's settings; the flags and
 * the extra value are what its opener passes (false, false, true, null, true from the holder).
 */
public final class NotificationsPresenter extends BaseScreen {
    public final AppSettings settings;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final Object extra;
    public final boolean fourth;

    public NotificationsPresenter(AppContext context, AppSettings settings, boolean first, boolean second, boolean third, Object extra, boolean fourth) {
        super(context);
        this.settings = settings;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.fourth = fourth;
    }
}
