/*
 * Runs the countdown shown after the driver has arrived at pickup, timed from the conversation's
 * ARRIVED timestamp. The constructor fixes the deadline, runs onClear once and posts the swipe and
 * navigation flags. onClear posts the notes flag and, for the default account, keeps a
 * customer-notified flag true for the first 15 s after arrival by scheduling refreshTask on the
 * screen's main handler. onReset watches the distance between the pickup and driver points and can
 * post one far-from-pickup request. cancelTimer and onClear both remove pending refreshTask
 * callbacks.
 */
package app.driver.details;

import app.config.TimingConfig;
import app.data.OrderStatus;
import app.events.OrderActionEvent;
import app.model.AccountId;
import app.session.StatusUpdate;
import app.state.TaggedHolder;
import app.util.GeoUtils;
import app.verification.VerificationTask;

import java.util.Objects;

public final class ArrivalCountdown extends TaggedHolder {

    public final RouterTwo screen;
    public final VerificationTask refreshTask;
    /**
     * Absolute time: arrival timestamp plus the capped period.
     */
    public final long deadline;

    public ArrivalCountdown(RouterTwo screen) {
        super(screen);
        this.screen = screen;
        // Caps the wait at 10 s; a smaller configured maxWaitMillis, such as 6000, gives 6000.
        long period = Math.min(10000L, TimingConfig.current.maxWaitMillis);
        this.refreshTask = new VerificationTask(this, 28);
        this.deadline = screen.conversation.timestampOf(OrderStatus.ARRIVED) + period;
        // Runs after refreshTask is assigned, because onClear may post it to the handler.
        onClear();
        screen.postValue(OrderActionEvent.SET_SWIPE_STATUS, Boolean.TRUE);
        screen.postValue(OrderActionEvent.SHOW_NAVIGATION, Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        screen.updateStatus(new StatusUpdate(OrderStatus.TRANSFERRING, null));
    }

    @Override
    public final void onReset() {
        // Once farFromPickup is set, no further distance checks run, so the far-from-pickup
        // request is posted at most once.
        if (screen.farFromPickup) return;
        if (screen.pickupPoint != null && screen.driverPoint != null) {
            float distance = GeoUtils.distance(screen.pickupPoint, screen.driverPoint);
            if (screen.nearPickup) /* previous tick was nearPickup */ {
                // Only a driver already seen within 100 m triggers this, so a driver who never got
                // close is not flagged.
                if (distance > 300) {
                    screen.farFromPickup = true;
                    screen.postEvent(OrderActionEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP);
                }
            } else {
                // Latches: once true it is no longer recomputed here, because only the other
                // branch runs afterwards.
                screen.nearPickup = distance < 100;
            }
        }
    }

    @Override
    public final long getDuration() {
        // Returns the deadline set in the constructor, not a length of time.
        return deadline;
    }

    @Override
    public final String getLabel() {
        return screen.bookingModel.getRegion().transferAction();
    }

    @Override
    public final void cancelTimer() {
        super.cancelTimer();
        // Also drops any pending refreshTask so it cannot fire after the timer stops.
        screen.mainHandler.removeCallbacks(refreshTask);
    }

    @Override
    public final void requestConfirmCall() {
        // Within 300000 ms (5 min) of arrival, and with no confirmed call, a waiting variant of
        // the confirm-call request is posted; otherwise the parent's behaviour applies.
        if (screen.clock.now() - screen.conversation.timestampOf(OrderStatus.ARRIVED) < 300000L && !screen.callConfirmed) {
            screen.postEvent(OrderActionEvent.REQUEST_CONFIRM_CALL_WITH_WAITING);
        } else {
            super.requestConfirmCall();
        }
    }

    @Override
    public final void onClear() {
        screen.postValue(OrderActionEvent.SHOW_NOTES, screen.hasNotes && !screen.notesShown);
        if (Objects.equals(screen.conversation.getAccount().id, AccountId.DEFAULT)) {
            long diff = screen.clock.now() - screen.conversation.timestampOf(OrderStatus.ARRIVED);
            // For example, 4000 ms after arrival the flag is shown and refreshTask is posted 11000
            // ms later; after 15000 ms it is hidden.
            if (diff > 15000L) {
                screen.postValue(OrderActionEvent.SHOW_CUSTOMER_NOTIFIED, Boolean.FALSE);
            } else {
                screen.postValue(OrderActionEvent.SHOW_CUSTOMER_NOTIFIED, Boolean.TRUE);
                // Removing first keeps only one pending refreshTask when onClear runs again.
                screen.mainHandler.removeCallbacks(refreshTask);
                screen.mainHandler.postDelayed(refreshTask, 15000L - diff);
            }
        }
    }
}
