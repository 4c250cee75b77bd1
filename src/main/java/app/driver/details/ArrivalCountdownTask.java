/*
 * Handles the order phase from STARTED until arrival. It holds a deadline equal to the STARTED
 * timestamp plus the smaller of 15 000 ms and the configured maximum wait. The constructor sets up
 * the view flags, installs a new EtaResultObserver fed by arrivalSubject, and subscribes a
 * TaggedDispatcher to that subject. onStart moves the order to ARRIVED. cancelTimer empties the
 * subject, stops the observer and disposes the subscription.
 */
package app.driver.details;

import app.config.TimingConfig;
import app.data.OrderStatus;
import app.events.OrderActionEvent;
import app.rx.RxUtils;
import app.session.StatusUpdate;
import app.state.TaggedHolder;

import java.util.Optional;

/**
 * Состояние поездки до прибытия водителя: дедлайн ожидания и переход в статус ARRIVED.
 */
public final class ArrivalCountdownTask extends TaggedHolder {

    public final RouterTwo owner;
    public final long deadlineMillis;
    public final Qh.b_2 arrivalSubject;
    public final Dh.F0_2 subscription;

    public ArrivalCountdownTask(RouterTwo viewModel) {
        super(viewModel);
        this.owner = viewModel;
        // For example, with maxWaitMillis 20 000 the delay is 15 000, and with 5 000 it is 5 000.
        long ADJUST_DELAY = Math.min(15_000L, TimingConfig.current.maxWaitMillis);
        // Starts empty and is reset to empty in cancelTimer.
        this.arrivalSubject = Qh.b_2.F(Optional.empty());
        RouterTwo owner = this.owner;
        OrderStatus status = OrderStatus.STARTED;
        // An absolute time: STARTED at 1 000 000 with a 15 000 delay gives 1 015 000.
        this.deadlineMillis = owner.conversation.timestampOf(status) + ADJUST_DELAY;
        onClear();
        owner.postValue(OrderActionEvent.SET_SWIPE_STATUS, Boolean.TRUE);
        owner.postValue(OrderActionEvent.SHOW_NAVIGATION, Boolean.TRUE);
        // This replaces the owner's etaObserver. onReset() and cancelTimer() act on whichever observer
        // the owner holds at that time.
        owner.etaObserver = new EtaResultObserver(owner, owner.locationUpdates, owner.clock, this.arrivalSubject);
        // Must come after etaObserver is set, because onReset calls through it.
        onReset();
        qh.k fromBehaviorSubject = this.arrivalSubject.i();
        // Tag 6 selects what the dispatcher does with each value from arrivalSubject.
        TaggedDispatcher successAction = new TaggedDispatcher(this, 6);
        Dh.F0_2 subscription = new Dh.F0_2(successAction, vh.e_2.f);
        fromBehaviorSubject.f(subscription);
        this.subscription = subscription;
    }

    @Override
    public final void onStart() {
        StatusUpdate transitionData = new StatusUpdate(OrderStatus.ARRIVED, null);
        owner.updateStatus(transitionData);
    }

    @Override
    public final String getLabel() {
        return owner.bookingModel.getRegion().arrivedAction();
    }

    @Override
    public final void onClear() {
        // Notes are shown only when the order has notes that have not been shown yet.
        owner.postValue(OrderActionEvent.SHOW_NOTES, owner.hasNotes && !owner.notesShown);
        owner.postValue(OrderActionEvent.SHOW_CUSTOMER_NOTIFIED, Boolean.FALSE);
    }

    @Override
    public final long getDuration() {
        // Returns the absolute deadline, not a length of time.
        return this.deadlineMillis;
    }

    @Override
    public final void cancelTimer() {
        super.cancelTimer();
        // Empties the subject before stopping the observer and disposing the subscription.
        arrivalSubject.e(Optional.empty());
        RouterTwo router = owner;
        router.etaObserver.stop();
        RxUtils.dispose(subscription);
    }

    @Override
    public final void onReset() {
        RouterTwo router = owner;
        // Passes the conversation's current route and null to the observer the owner holds now.
        router.etaObserver.update(router.conversation.getRoute(), null);
    }
}
