package app.driver.details;

import app.events.OrderActionEvent;
import app.util.Clock;

import timing.CountdownTimer;

/** The order screen's router: it dispatches order events and keeps the expiry timers. */
public class RouterTwo {
    public Clock clock = Clock.SYSTEM;
    public CountdownTimer timer;
    public CountdownTimer pendingTimer;
    public Runnable pendingExpiry;
    public boolean expiryDisabled;
    public boolean expired;

    public void dispatch(OrderActionEvent event, Object payload) {
    }

    public void emit(OrderActionEvent event) {
        dispatch(event, null);
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void refresh() {
    }
}
