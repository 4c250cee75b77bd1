/*
 * Runs one fixed action chosen by the kind given at construction: kind 0 logs the
 * chat-message-sent analytics event, and every other kind logs no event.
 */
package app.topup;

import analytics.Analytics;

import functions.Task;

import logging.Logger2;

import tracking.TrackingService;

public final class AnalyticsRunnable implements Task {
    /**
     * Selects the branch in run; ChatPresenter passes 0 so that a successful send is counted.
     */
    public final int kind;

    public AnalyticsRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("Chat_MessageSent");
                break;
            case 1:
                break;
            default:
                Logger2 logger = TrackingService.LOGGER;
                break;
        }
    }

    private final void doNothing() {
    }
}
