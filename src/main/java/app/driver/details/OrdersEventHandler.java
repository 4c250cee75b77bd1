/*
 * Bundles the callbacks of the preorders screen in one class, and mode picks which one accept
 * runs; PreordersPresenter builds one instance per subscription. Offer-response results, counts,
 * settings changes, order and offer events and job lists arrive in accept and become presenter
 * events, state pushes or subject emissions. apply ignores the mode and picks the job stream by
 * order kind; the presenter uses it with a mode 6 instance inside its jobs pipeline.
 */
package app.driver.details;

import app.rx.bridge.SingletonHolder;
import app.core.CalendarEvent;
import app.data.ActionResult;
import app.data.OrderStatus;
import app.data.WorkSettings;
import app.domain.Offer;
import app.domain.Order;
import app.domain.OrderKind;
import app.events.OrderListModel;
import app.events.PreorderEvent;
import app.mappers.OfferMapper;
import app.adapters.ResultMapper;
import app.offers.OfferCache;
import app.util.IndexedPair;
import app.util.Triple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class OrdersEventHandler implements th.f_2, th.h_2 {

    // Selects which callback this instance performs.
    public final int mode;
    public final PreordersPresenter presenter;

    public OrdersEventHandler(PreordersPresenter preordersPresenter, int mode) {
        this.mode = mode;
        this.presenter = preordersPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Result of responding to an offer: ordinal 1 reports a failed status update, 2
                // asks for credit, 3 notifies a subscription switch, and any other code, such as
                // 0, sends nothing.
                ActionResult result = (ActionResult) obj;
                app.work2.BaseScreen baseScreen = this.presenter;
                int ordinal = result.code.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            baseScreen.sendEvent(PreorderEvent.NOTIFY_SWITCHING_SUBSCRIPTION);
                            return;
                        }
                        return;
                    }
                    baseScreen.sendEvent(PreorderEvent.REQUEST_ADD_CREDIT);
                    return;
                }
                baseScreen.sendEvent(PreorderEvent.NOTIFY_ORDER_STATUS_UPDATE_FAILED);
                return;
            case 1:
                IndexedPair counts = (IndexedPair) obj;
                PreordersPresenter presenter2 = this.presenter;
                // Offers are chosen only when there are no orders but some offers: (0, 3) gives
                // OFFER, while (0, 0) and (2, 5) give ORDER. Pushing into modeSubject reruns the
                // jobs pipeline and the filter bar.
                OrderKind kind = (((Integer) counts.first).intValue() == 0 && ((Integer) counts.second).intValue() > 0) ? OrderKind.OFFER : OrderKind.ORDER;
                presenter2.modeSubject.e(kind);
                return;
            case 2:
                Triple filter = (Triple) obj;
                app.work2.BaseScreen baseScreen3 = this.presenter;
                Integer orderCount = (Integer) filter.first;
                Integer offerCount = (Integer) filter.second;
                OrderKind selectedKind = (OrderKind) filter.third;
                PreorderEvent event = PreorderEvent.SET_FILTER;
                // Filter entries keep a fixed order, ORDER first and OFFER second, each paired
                // with its count and sent together with the kind currently selected.
                IndexedPair[] pairs = new IndexedPair[2];
                pairs[0] = new IndexedPair(OrderKind.ORDER, orderCount);
                pairs[1] = new IndexedPair(OrderKind.OFFER, offerCount);
                List model = Arrays.asList(pairs);
                baseScreen3.sendState(event, new OrderListModel(model, selectedKind));
                return;
            case 3:
                SingletonHolder ignored = (SingletonHolder) obj;
                PreordersPresenter presenter4 = this.presenter;
                WorkSettings onlineSettings = (WorkSettings) presenter4.getSession().settings;
                // The emitted value is only a signal; the flag is read from the session's current
                // settings, so the toggle shows the saved value after every settings change.
                presenter4.sendState(PreorderEvent.ENABLE_PREORDERS_WHEN_OFFLINE, onlineSettings.preordersWhenOffline);
                return;
            case 4:
                Order order = (Order) obj;
                PreordersPresenter presenter5 = this.presenter;
                // Only an assigned order that has not prompted yet builds a calendar event; it is
                // stored for the later add-to-calendar action, and the flag stops the same order
                // object from prompting twice.
                if (order.getStatus() == OrderStatus.ASSIGNED && !order.calendarPromptShown) {
                    presenter5.scheduledPreorder = new CalendarEvent(presenter5.texts.current().calendarTitle((String) presenter5.appState.profile.driverName.get()), presenter5.addressResolver.resolve(order.getDestination()).getLabel(), order.getNote(), order.getTime());
                    presenter5.sendEvent(PreorderEvent.NOTIFY_FUTURE_ORDER_CREATED);
                    order.calendarPromptShown = true;
                    return;
                }
                return;
            case 5:
                Offer offer = (Offer) obj;
                PreordersPresenter presenter6 = this.presenter;
                // The offer itself is not used; emitting into progressSubject, which onStart
                // combines with the mode, makes the jobs pipeline run again.
                presenter6.progressSubject.e(SingletonHolder.INSTANCE);
                return;
            default:
                Collection jobs = (Collection) obj;
                this.presenter.sendState(PreorderEvent.SHOW_JOBS, jobs);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        OrderKind kind = (OrderKind) obj;
        PreordersPresenter preordersPresenter = this.presenter;
        if (kind == OrderKind.ORDER) {
            qh.k orders = preordersPresenter.ordersSource.orders();
            ResultMapper resultMapper = new ResultMapper(22);
            // Orders come from the order source, passed through ResultMapper.
            return d3.g_2.w(new Dh.F_2(orders, resultMapper, 3));
        }
        // Any kind other than ORDER, including OFFER, reads offers: the cache's snapshot taken at
        // this call, joined with its update stream and passed through OfferMapper.
        OfferCache offerCache = preordersPresenter.preorderService.repository.cache;
        Qh.h_2 offerUpdates = offerCache.updates;
        ArrayList cachedOffers = offerCache.store.snapshot();
        qh.k offers = qh.k.h(qh.k.q(cachedOffers), offerUpdates);
        OfferMapper offerMapper = new OfferMapper(20);
        return d3.g_2.w(new Dh.F_2(offers, offerMapper, 3));
    }
}
