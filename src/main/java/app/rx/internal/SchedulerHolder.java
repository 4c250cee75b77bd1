package app.rx.internal;

import app.rx.defaults.ItemMapper;
import app.threeds.DefaultScheduler;
import app.threeds.ItemHelper;

/** Shared defaults: the background scheduler, the ignoring consumer, the empty action and the missing-error handler. */
public final class SchedulerHolder {
    public static final DefaultScheduler DEFAULT_SCHEDULER = new DefaultScheduler();
    public static final ItemMapper ITEM_MAPPER = new ItemMapper();
    public static final Fetcher FETCHER = new Fetcher();
    /** Hands an error nobody handles to RxJava's error handler. */
    public static final ItemHelper ITEM_HELPER = new ItemHelper(0);

    private SchedulerHolder() {
    }
}
