package app.scheduling;

import app.threeds.ItemHelper;

/** The shared error handler of the screens' subscriptions: an error nobody handles goes to RxJava's handler. */
public final class SchedulerHolder {
    public static final ItemHelper defaultErrorHandler = app.rx.internal.SchedulerHolder.ITEM_HELPER;

    private SchedulerHolder() {
    }
}
