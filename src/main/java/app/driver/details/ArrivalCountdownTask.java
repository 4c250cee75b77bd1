package app.driver.details;

import app.config.TimingConfig;
import app.data.OrderStatus;
import app.events.OrderActionEvent;
import app.rx.RxUtils;
import app.session.StatusTransition;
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
        // The deadline is the STARTED time plus at most 15 000 ms. For example, maxWaitMillis of
        // 10 000 gives STARTED + 10 000.
        long ADJUST_DELAY = Math.min(15_000L, TimingConfig.current.maxWaitMillis);
        this.arrivalSubject = Qh.b_2.F(Optional.empty());
        RouterTwo owner = this.owner;
        OrderStatus status = OrderStatus.STARTED;
        this.deadlineMillis = owner.orderSession.getStatusTime(status) + ADJUST_DELAY;
        updateControls();
        owner.postValue(OrderActionEvent.SET_SWIPE_STATUS, Boolean.TRUE);
        owner.postValue(OrderActionEvent.SHOW_NAVIGATION, Boolean.TRUE);
        // This replaces the owner's etaObserver. refresh() and release() act on whichever observer
        // the owner holds at that time.
        owner.etaObserver = new EtaResultObserver(owner, owner.locationUpdates, owner.clock, this.arrivalSubject);
        // Must come after etaObserver is set, because refresh calls through it.
        refresh();
        qh.k fromBehaviorSubject = this.arrivalSubject.i();
        TaggedDispatcher successAction = new TaggedDispatcher(this, 6);
        Dh.F0_2 subscription = new Dh.F0_2(successAction, vh.e_2.f);
        fromBehaviorSubject.f(subscription);
        this.subscription = subscription;
    }

    @Override
    public final void onConfirm() {
        StatusTransition transitionData = new StatusTransition(OrderStatus.ARRIVED, null);
        owner.moveTo(transitionData);
    }

    @Override
    public final String getActionTitle() {
        return owner.bookingModel.getRegion().arrivedAction();
    }

    @Override
    public final void updateControls() {
        owner.postValue(OrderActionEvent.SHOW_NOTES, owner.hasNotes && !owner.notesShown);
        owner.postValue(OrderActionEvent.SHOW_CUSTOMER_NOTIFIED, Boolean.FALSE);
    }

    @Override
    public final long getDeadline() {
        return this.deadlineMillis;
    }

    @Override
    public final void release() {
        super.release();
        // An empty value is pushed before the ETA observer stops and the subscription is disposed.
        arrivalSubject.e(Optional.empty());
        RouterTwo router = owner;
        router.etaObserver.stop();
        RxUtils.dispose(subscription);
    }

    @Override
    public final void refresh() {
        RouterTwo router = owner;
        router.etaObserver.update(router.orderSession.getRoute(), null);
    }
}
