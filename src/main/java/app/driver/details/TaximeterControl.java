/*
 * Shows the live fare, distance and elapsed time of an active order on a taximeter view. start
 * subscribes once to session state, order, online, driver and device-location streams through
 * StateChangeListener modes 0 to 4, and keeps the five disposables in subscriptions. refresh
 * decides from the host and the order status whether stateTimer runs and which fare to show. For
 * waiting statuses it uses the order's final fare info and the distance from lastPosition to the
 * destination. For TRANSFERRING it computes the fare from the order's own taximeter in
 * refreshFromOrder. showFare and showDistance write the results into the view, and online picks
 * the fare's message level.
 */
package app.driver.details;

import app.dispatch4.TaggedCallback;
import app.model.CurrencyCode;
import domain.Event;
import domain.Location;
import app.model.Merchant;
import app.model.Money;
import format.Localizer;
import logging.Logger2;
import model.FareInfo;
import model.FareItem;
import model.FareResult;
import app.data.OrderStatus;
import model.StatusTime;
import model.TariffPhase;
import model.Taximeter;
import app.data.ContactEntry;
import model.TaximeterSource;
import app.order.ChatConversation;
import resources.Resources;
import app.ride.state.PriceCalculator;
import rules.Sets;
import runners.TickRunnable;
import app.session.SessionManager2;
import status.MessageLevel;
import tasks.RefreshTask;
import time.TimeSyncer;
import timer.StateTimer;
import timing.BaseTimer;
import util.Geo;
import util.StringUtils;
import views.TaximeterView;
import widgets.FareView;
import widgets.SettingsView;
import widgets.ValueView;

public final class TaximeterControl {
    /**
     * Fallback currency for refreshFromOrder when neither cachedZone nor the order's fare info
     * yields one; this class never assigns it.
     */
    public CurrencyCode defaultZone;
    /**
     * Currency found in the order's fare info on the first successful lookup; once set, later
     * calls skip the lookup and reuse it.
     */
    public CurrencyCode cachedZone;
    /**
     * Device position that refresh compares with the destination; while it is null no distance is
     * shown in waiting statuses.
     */
    public Event lastPosition;
    /**
     * Passed to showFare as its normal flag: true shows the fare at NORMAL level with the enabled
     * view off, and false shows it at ERROR level with the view on.
     */
    public boolean online;
    /**
     * Guards start against subscribing twice, and refresh does no fare or timer work until it is
     * true.
     */
    public boolean started;
    public final Logger2 log = Logger2.forClass(TaximeterControl.class);
    public final rh.b_2 subscriptions = new rh.b_2(0);
    public final RefreshTask refreshTask = new RefreshTask(this, 18);
    public final TaximeterView view;
    public final SessionManager2 session;
    public final RouterTwo host;
    public final Resources resources;
    public final ChatConversation activeOrder;
    public final StateTimer stateTimer;

    public TaximeterControl(TaximeterView view, SessionManager2 session, RouterTwo host, Resources resources, ChatConversation activeOrder) {
        this.view = view;
        this.session = session;
        this.host = host;
        this.resources = resources;
        this.activeOrder = activeOrder;
        this.stateTimer = new StateTimer(this, resources, session.ticker, 3);
        SettingsView settingsView = (SettingsView) view.settings;
        TaggedCallback callback = new TaggedCallback(25, this, view);
        settingsView.listenerHolder.listener = callback;
        ValueView enabledView = (ValueView) view.enabled;
        // The enabled view starts disabled and shows the account currency; showFare later sets it
        // to the opposite of online.
        enabledView.setEnabled(false);
        enabledView.setValue(host.sessionManager.getAccount().getCurrency());
    }

    public final void start() {
        if (!started) {
            // started is set before the first refresh because refresh skips all fare logic while
            // started is false.
            started = true;
            refresh();
            SessionManager2 sessionManager = this.session;
            qh.k stateEvents = sessionManager.getSessionState();
            StateChangeListener stateObserver = new StateChangeListener(this, 0);
            Of.c_2 onError = vh.e_2.f;
            Dh.F0_2 stateSubscription = new Dh.F0_2(stateObserver, onError);
            stateEvents.f(stateSubscription);
            StateChangeListener orderObserver = new StateChangeListener(this, 1);
            qh.k orderEvents = sessionManager.orderEvents;
            Dh.F0_2 orderSubscription = new Dh.F0_2(orderObserver, onError);
            orderEvents.f(orderSubscription);
            StateChangeListener onlineObserver = new StateChangeListener(this, 2);
            qh.k onlineStatus = sessionManager.onlineStatus;
            Dh.F0_2 onlineSubscription = new Dh.F0_2(onlineObserver, onError);
            onlineStatus.f(onlineSubscription);
            StateChangeListener driverObserver = new StateChangeListener(this, 3);
            qh.k driverUpdates = sessionManager.driverUpdates;
            Dh.F0_2 driverSubscription = new Dh.F0_2(driverObserver, onError);
            driverUpdates.f(driverSubscription);
            qh.k locationUpdates = (Qh.b_2) sessionManager.locationStore.deviceLocations;
            StateChangeListener locationObserver = new StateChangeListener(this, 4);
            Dh.F0_2 locationSubscription = new Dh.F0_2(locationObserver, onError);
            locationUpdates.f(locationSubscription);
            // All five subscriptions share the same error handler and are added to subscriptions
            // together.
            rh.c_2[] disposables = {stateSubscription, orderSubscription, onlineSubscription, driverSubscription, locationSubscription};
            subscriptions.b(disposables);
        }
    }

    public final void showFare(Money money, boolean useAccountText, boolean normal) {
        RouterTwo router = host;
        String str;
        if (useAccountText) {
            // Account text replaces the formatted amount; callers choose it when the passenger
            // cancelled.
            str = router.sessionManager.getAccount().getText();
        } else {
            str = router.resources.getFormatter().format(money);
        }
        TaximeterView taximeterView = view;
        ((FareView) taximeterView.fare).setValue(str);
        FareView fareView = (FareView) taximeterView.fare;
        // The fare view receives the raw string as its value and a normalized form as its text.
        fareView.setText(StringUtils.normalize(str));
        fareView.setLevel(normal ? MessageLevel.NORMAL : MessageLevel.ERROR);
        ((ValueView) taximeterView.enabled).setEnabled(!normal);
    }

    public final void showDistance(Float distance) {
        // A null distance clears the distance view; otherwise the value is formatted with the
        // distance localizer for the order's region.
        Localizer localizer = session.localizer;
        ((ValueView) view.distance).setValue(distance != null ? localizer.getDistanceLocalizer(activeOrder.getOrder().region).format(distance.floatValue(), false) : null);
    }

    public final void refresh() {
        boolean isActive = host.isActive();
        BaseTimer timer = stateTimer;
        if (isActive) {
            ChatConversation order = activeOrder;
            OrderStatus status = order.getStatus();
            // Fare logic runs only for an active host, a started control and a status in
            // ACTIVE_PLUS_STATUSES but not in ACTIVE_STATUSES; every other case falls through to
            // the timer reset at the end.
            if (Sets.ACTIVE_PLUS_STATUSES.contains(status) && !Sets.ACTIVE_STATUSES.contains(status) && started) {
                OrderStatus currentStatus = order.getStatus();
                int ordinal = currentStatus.ordinal();
                OrderStatus transferring = OrderStatus.TRANSFERRING;
                boolean useAccountText = false;
                Money fare = null;
                // Statuses with ordinals 20, 21 and 24 drive the timer; all others stop it
                if (ordinal != 20) {
                    if (ordinal != 21) {
                        if (ordinal != 24) {
                            timer.reset();
                            timer.refresh();
                        } else {
                            // Ordinal 24 counts up from the time the order entered TRANSFERRING,
                            // and a missing status time leaves startTime null.
                            StatusTime statusTime = order.getTimeForStatus(transferring, false);
                            Long startTime;
                            if (statusTime != null) {
                                long time = statusTime.time;
                                TimeSyncer timeSyncer = order.timeSyncer;
                                long localTime;
                                synchronized (timeSyncer) {
                                    // A sync still pending (syncStarted after syncCompleted) makes
                                    // this throw instead of converting; the check and the offset
                                    // read share the syncer's lock.
                                    if (timeSyncer.syncStarted > timeSyncer.syncCompleted) {
                                        throw new RuntimeException("TimeSyncer is not initialized");
                                    }
                                    // Server time becomes local time by subtracting the offset;
                                    // for example, a status time of 10000 with an offset of 2000
                                    // gives a start of 8000.
                                    localTime = time - timeSyncer.getOffset();
                                }
                                startTime = localTime;
                            } else {
                                startTime = null;
                            }
                            // Any pending tick is removed from the handler before the mode
                            // changes, so no tick scheduled under the previous settings runs.
                            if (timer.running) {
                                TickRunnable tick = timer.tickRunnable;
                                timer.handler.removeCallbacks(tick);
                                timer.running = false;
                            }
                            // Mode 3 with no deadline counts from startTime; refresh then redraws
                            // the timer.
                            timer.deadline = null;
                            timer.mode = 3;
                            timer.startTime = startTime;
                            timer.refresh();
                        }
                    } else {
                        // Ordinal 21 repeats the same steps, starting from the time of the ARRIVED
                        // status.
                        StatusTime statusTime = order.getTimeForStatus(OrderStatus.ARRIVED, false);
                        Long startTime;
                        if (statusTime != null) {
                            long time = statusTime.time;
                            TimeSyncer timeSyncer = order.timeSyncer;
                            long localTime;
                            synchronized (timeSyncer) {
                                if (timeSyncer.syncStarted > timeSyncer.syncCompleted) {
                                    throw new RuntimeException("TimeSyncer is not initialized");
                                }
                                localTime = time - timeSyncer.getOffset();
                            }
                            startTime = localTime;
                        } else {
                            startTime = null;
                        }
                        if (timer.running) {
                            TickRunnable tick = timer.tickRunnable;
                            timer.handler.removeCallbacks(tick);
                            timer.running = false;
                        }
                        timer.deadline = null;
                        timer.mode = 3;
                        timer.startTime = startTime;
                        timer.refresh();
                    }
                } else {
                    // Ordinal 20 starts the timer from the order's start time, with null as the
                    // second argument.
                    timer.start(order.getStartTime(), null);
                }
                // Waiting statuses show the distance to the destination and only a final fare from
                // fareInfo, then return without touching the taximeter.
                if (Sets.PASSENGER_WAITING_STATUSES.contains(currentStatus)) {
                    Location destination = order.getDestination();
                    Event position;
                    if (destination == null) {
                        position = null;
                    } else {
                        position = destination.position;
                    }
                    Event last = this.lastPosition;
                    // The distance appears only when both lastPosition and the destination
                    // position are known.
                    showDistance(last != null && position != null ? Float.valueOf(Geo.distanceBetween(last, position)) : null);
                    ContactEntry tariff = order.getOrder().tariff;
                    boolean isCancelledByPassenger = order.getParams().cancelledByPassenger;
                    boolean isAfterFinished = tariff.phase == TariffPhase.AFTER_FINISHED;
                    // A passenger cancellation or the AFTER_FINISHED tariff phase leaves fare
                    // null.
                    if (!isCancelledByPassenger && !isAfterFinished) {
                        FareInfo fareInfo = order.getOrder().fareInfo;
                        // Fare info that is not final is ignored, so the fare shown stays null.
                        if (fareInfo != null && fareInfo.isFinal) {
                            fare = fareInfo.amount;
                        }
                    }
                    // Account text is used only when the passenger cancelled and the tariff is not
                    // in AFTER_FINISHED. Cash additional fees are applied only to a non-null fare.
                    showFare(fare != null ? PriceCalculator.applyAdditionalFees(tariff, fare, Merchant.CASH) : fare, isCancelledByPassenger && !isAfterFinished ? true : useAccountText, online);
                    return;
                }
                // A TRANSFERRING status outside the waiting set computes a live fare from the
                // taximeter.
                if (currentStatus == transferring) {
                    refreshFromOrder(order);
                }
                return;
            }
        }
        // Reached for an inactive host, an unstarted control or a status outside the range, and it
        // clears the timer.
        timer.reset();
        timer.refresh();
    }

    public final void refreshFromOrder(ChatConversation order) {
        Float distance = null;
        Money fare = null;
        boolean useAccountText = false;
        Money shownFare;
        if (order != null) {
            ContactEntry tariff = order.getOrder().tariff;
            // Take a copy of the source's taximeter on first use
            if (order.taximeter == null) {
                Taximeter sourceTaximeter = ((TaximeterSource) order.taximeterSource).taximeter;
                if (sourceTaximeter != null) {
                    order.taximeter = sourceTaximeter.copy();
                }
            }
            Taximeter taximeter = order.taximeter;
            Money calculatedFare;
            if (taximeter != null) {
                // The currency lookup runs only while cachedZone is null. It takes the currency of
                // the first fare item's price and falls back to the currency of the fare amount.
                CurrencyCode zone = this.cachedZone;
                if (zone == null) {
                    FareInfo fareInfo = order.getOrder().fareInfo;
                    if (fareInfo != null) {
                        if (StringUtils.hasItems(fareInfo.items)) {
                            zone = ((FareItem) fareInfo.items.get(0)).price.currency;
                        } else {
                            Money amount = fareInfo.amount;
                            if (amount != null) {
                                zone = amount.currency;
                            } else {
                                zone = null;
                            }
                        }
                    } else {
                        zone = null;
                    }
                    if (zone != null) {
                        // Only a currency that was found is cached; defaultZone serves this call
                        // alone, so the lookup repeats on the next call.
                        this.cachedZone = zone;
                    } else {
                        zone = defaultZone;
                    }
                }
                FareResult result = order.calculateFare(tariff, taximeter, zone);
                // The calculated distance is narrowed to float for showDistance.
                distance = (float) result.distance;
                calculatedFare = result.fare;
            } else {
                // With no taximeter both distance and fare are cleared, and a warning naming the
                // order is logged.
                String message = "TaximeterControl: taximeter == null. activeOrder: ".concat(String.valueOf(order));
                log.warn(message);
                calculatedFare = null;
                distance = null;
            }
            boolean isCancelledByPassenger = order.getParams().cancelledByPassenger;
            boolean isAfterFinished = tariff.phase == TariffPhase.AFTER_FINISHED;
            if (!isCancelledByPassenger && !isAfterFinished) {
                fare = calculatedFare;
            }
            // Cash additional fees are added only to a non-null fare.
            shownFare = fare != null ? PriceCalculator.applyAdditionalFees(tariff, fare, Merchant.CASH) : fare;
            // Unlike refresh, account text is used whenever the passenger cancelled, even in the
            // AFTER_FINISHED phase.
            useAccountText = isCancelledByPassenger;
        } else {
            // A null order shows no distance and a null fare without account text.
            shownFare = null;
        }
        showDistance(distance);
        showFare(shownFare, useAccountText, online);
    }
}
