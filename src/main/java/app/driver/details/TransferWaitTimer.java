/*
 * Handles the wait at a transfer point while an order is TRANSFERRING. The constructor sets the
 * deadline to the TRANSFERRING timestamp plus the smaller of 60 000 ms and the configured maximum
 * wait. It advances the transfer index when one is given, updates the view flags and restarts the
 * wait meter. onStart and getLabel use the same check for whether a later transfer exists. onStart
 * then either asks for confirmation on a short transfer or moves on: to the next transfer, or to
 * REVIEW_SUMMARY after the last.
 */
package app.driver.details;

import app.booking.BookingModel;
import app.config.TimingConfig;
import app.data.OrderStatus;
import app.events.OrderActionEvent;
import app.map.WaitTimeMeter;
import app.model.TransferPoint;
import app.session.StatusUpdate;
import app.state.TaggedHolder;
import app.order.ChatConversation;

public final class TransferWaitTimer extends TaggedHolder {

    public final RouterTwo owner;
    public final long deadlineMillis;

    public TransferWaitTimer(RouterTwo owner, Integer currentTransferIndex) {
        super(owner);
        this.owner = owner;
        // For example, with maxWaitMillis 90 000 the delay is 60 000, and with 30 000 it is 30
        // 000.
        long ADJUST_DELAY = Math.min(60_000L, TimingConfig.current.maxWaitMillis);
        OrderStatus status = OrderStatus.TRANSFERRING;
        ChatConversation orderSessionManager = owner.conversation;
        this.deadlineMillis = orderSessionManager.timestampOf(status) + ADJUST_DELAY;
        if (currentTransferIndex != null) {
            // Moves to the next transfer: an index of 2 sets 3. A null index leaves the current
            // one unchanged.
            owner.setTransferIndex(currentTransferIndex + 1);
        }
        onClear();
        // True unless the conversation is at its last index; for example, with 4 items, index 3
        // gives false and index 1 gives true.
        boolean lastConfirmed = orderSessionManager.index != orderSessionManager.getCount() - 1;
        owner.postValue(OrderActionEvent.SET_SWIPE_STATUS, lastConfirmed);
        TransferPoint currentTransfer = orderSessionManager.getCurrentTransfer();
        // Navigation is shown only when the current transfer exists and has a location.
        boolean canStart = currentTransfer != null && currentTransfer.location != null;
        owner.postValue(OrderActionEvent.SHOW_NAVIGATION, canStart);
        WaitTimeMeter timeProvider = owner.waitMeter;
        // When the meter's state is 3, it is stopped with its elapsed time before the new start.
        if (timeProvider.state == 3) {
            timeProvider.stop(timeProvider.elapsed());
        }
        timeProvider.start(null);
    }

    @Override
    public final void onStart() {
        RouterTwo owner = this.owner;
        ChatConversation session = owner.conversation;
        int currentTransferIndex = session.index;
        // With 3 items, indexes 0 and 1 have a next transfer, while 2 and -1 do not.
        boolean hasNextTransfer = currentTransferIndex >= 0 && currentTransferIndex < session.getCount() - 1;
        if (!hasNextTransfer) {
            if (isShortTransfer()) {
                // A short final leg asks for confirmation instead of changing status.
                owner.postEvent(OrderActionEvent.REQUEST_CONFIRM_SHORT_TRIP);
                return;
            } else {
                StatusUpdate newState = new StatusUpdate(OrderStatus.REVIEW_SUMMARY, null);
                owner.updateStatus(newState);
                return;
            }
        }
        if (isShortTransfer()) {
            owner.postEvent(OrderActionEvent.REQUEST_CONFIRM_SHORT_TRANSFER);
        } else {
            // A long enough leg with another transfer ahead moves straight on.
            owner.startNextTransfer();
        }
    }

    @Override
    public final String getLabel() {
        RouterTwo owner = this.owner;
        ChatConversation session = owner.conversation;
        int currentTransferIndex = session.index;
        BookingModel bookingModel = owner.bookingModel;
        // Keep this condition in step with onStart, so the title matches what confirming does.
        return currentTransferIndex >= 0 && currentTransferIndex < session.getCount() - 1
            ? bookingModel.getRegion().nextTransferAction()
            : bookingModel.getRegion().finishAction();
    }

    @Override
    public final void onClear() {
        RouterTwo owner = this.owner;
        owner.postValue(OrderActionEvent.SHOW_NOTES, Boolean.FALSE);
        owner.postValue(OrderActionEvent.SHOW_CUSTOMER_NOTIFIED, Boolean.FALSE);
    }

    @Override
    public final long getDuration() {
        // Returns the absolute deadline, not a length of time.
        return this.deadlineMillis;
    }

    // A transfer counts as short while less than SHORT_TRIP_MILLIS have passed and an order is active.
    public final boolean isShortTransfer() {
        RouterTwo owner = this.owner;
        ChatConversation session = owner.conversation;
        OrderStatus status = OrderStatus.TRANSFERRING;
        long transferStartedAt = session.timestampOf(status);
        // Measured from the TRANSFERRING timestamp to the owner's clock.
        boolean isFirstTransferOrder = (owner.clock.now() - transferStartedAt) < RouterTwo.SHORT_TRIP_MILLIS;
        return isFirstTransferOrder && owner.getActiveOrder() != null;
    }
}
