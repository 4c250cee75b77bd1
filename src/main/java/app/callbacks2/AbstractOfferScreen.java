/*
 * Drives an incoming-offer screen through its lifecycle: loading the offer, asking for an ETA when
 * the order has none, announcing when the offer was disposed, and stopping the offer sound when it
 * is hidden or dismissed. The constructor subscribes to the offer service's change stream and its
 * route-state subject, and every later subscription is handed to the inherited disposables holder.
 * The disposal notice relies on three pieces of shared state: disposeReason stores the reason,
 * disposed records that the notice was given, and pending marks an unanswered ETA request.
 * Subclasses supply resetOffer and bindOffer, which run on show, on update and on disposal.
 */
package app.callbacks2;

import Dh.F0_2;

import app.events4.CreditCardAction;
import app.events4.GenericExitEvent;
import app.analytics.Analytics;
import app.base.Action;
import app.booking.ScreenActionType;
import app.context.AppContext;
import app.data.DisposalState;
import app.dialogs.DialogButton;
import app.dialogs.DialogItem;
import app.enums.ErrorCodeMapper;
import app.events.OfferEstimationStateEvent;
import app.events.OfferEstimationEvent;
import app.events.OfferSoundEvent;
import app.map.view.MapRenderer;
import app.map.view.OfferService;
import app.mappers.MapFunction;
import app.model.AccountId;
import app.offers.OrderSource;
import app.orders.OrderModel;
import app.routes.RouteRepository;
import app.routes.RouteRequest;
import app.tasks.TaskCallback;
import app.tracking.ScreenTracker;
import app.ui.factory.ActionRunner;
import app.ui.factory.RunnerCallback;
import app.util.StateHolder;

import qh.r_2;

public abstract class AbstractOfferScreen extends BaseOrderPresenter {
    /**
     * Read in the constructor before any assignment in this class, so it must already be set by
     * the time super returns.
     */
    public MapRenderer offerService;
    public ActionRunner estimationService;
    public StateHolder stateHolder;
    /**
     * Set once a disposal notice has been sent. Actions 3 and 4 check it before repeating the
     * notice.
     */
    public boolean disposed;
    /**
     * True only while refreshOffer is waiting on the ETA dialog. Either negative handler or the
     * next refreshOffer clears it.
     */
    public boolean pending;
    /**
     * Records whether the ETA dialog was opened automatically, which decides the analytics screen
     * name.
     */
    public boolean etaAutoMode;
    // 0: not disposed, otherwise the reason the offer was disposed
    public int disposeReason;
    /**
     * Success callback shared by refreshOffer's offer load and the first of loadEstimation's two
     * route requests.
     */
    public final ErrorConsumer successConsumer = new ErrorConsumer(this, 4);

    public AbstractOfferScreen(AppContext context, OrderSource orderSource) {
        super(context, orderSource);
        // Two filtered subscriptions follow, each an ErrorConsumer filter feeding an ErrorConsumer
        // callback: kinds 5 and 6 watch offer changes, and kinds 7 and 8 watch the routes' state
        // subject.
        qh.k changes = offerService.observeChanges();
        ErrorConsumer changeFilter = new ErrorConsumer(this, 5);
        qh.k filteredChanges = d3.g_2.w(new Dh.d_2(changes, changeFilter, 5));
        ErrorConsumer changeCallback = new ErrorConsumer(this, 6);
        Of.c_2 onErrorMissing = vh.e_2.f;
        F0_2 changeObserver = new F0_2(changeCallback, onErrorMissing);
        filteredChanges.f(changeObserver);
        Qh.h_2 subject = offerService.routes.state.subject;
        ErrorConsumer stateFilter = new ErrorConsumer(this, 7);
        qh.k filteredStates = d3.g_2.w(new Dh.d_2(subject, stateFilter, 5));
        ErrorConsumer stateCallback = new ErrorConsumer(this, 8);
        F0_2 stateObserver = new F0_2(stateCallback, onErrorMissing);
        filteredStates.f(stateObserver);
        rh.c_2[] subscriptions = {changeObserver, stateObserver};
        // Both observers are registered together so that the base presenter's disposables release
        // them with the screen.
        disposables.b(subscriptions);
    }

    @Override
    public void onAction(Action action) {
        // The action must be a GenericExitEvent whose type is a CreditCardAction, or the casts
        // throw. Ordinal 0 finishes. Ordinal 1 releases the order, then finishes. Ordinal 3 (add a
        // card) opens the credit screen, then acts like 4 and repeats a pending disposal notice. Ordinal 5 stops
        // the sound. All others do nothing. Finishing happens only while working.
        int ordinal = ((CreditCardAction) ((GenericExitEvent) action).type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return;
                        }
                        sendEvent(OfferSoundEvent.STOP_SOUND, Boolean.TRUE);
                        return;
                    }
                } else {
                    ActionRunner runner = this.estimationService;
                    rh.c_2[] subscriptions = {runner.run(this, new TaskCallback(runner, 27), new RunnerCallback(runner, 14)).i()};
                    disposables.b(subscriptions);
                }
                // For ordinals 3 and 4, a stored reason is announced again; with no stored reason,
                // only the disposed flag is set.
                if (disposed) {
                    if (disposeReason != 0) {
                        beforeDisposedNotice();
                        if (ErrorCodeMapper.ordinal(disposeReason) != 1) {
                            notifyEvent(OfferSoundEvent.NOTIFY_OFFER_DISPOSED_CANCELLED);
                        } else {
                            notifyEvent(OfferSoundEvent.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                        }
                    }
                    disposed = true;
                    return;
                }
                return;
            }
            // Ordinal 1 falls through to here: it releases the order only while working, then
            // joins ordinal 0 at the finish check.
            if (working) {
                OrderModel order = this.order;
                if (order != null) {
                    ((OrderSource) order).release();
                }
            }
        }
        if (working) {
            finish();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // The offer sound must not keep playing once the screen is off view.
        sendEvent(OfferSoundEvent.STOP_SOUND, Boolean.TRUE);
    }

    @Override
    public void onShown() {
        super.onShown();
        bindOffer();
    }

    @Override
    public final void onPositiveClick(DialogButton button) {
        super.handlePositive((ScreenActionType) button);
        int disposeReason = this.disposeReason;
        if (disposeReason != 0) {
            this.disposeReason = disposeReason;
            if (disposeReason != 0) {
                if (disposeReason != 0) {
                    beforeDisposedNotice();
                    if (ErrorCodeMapper.ordinal(this.disposeReason) != 1) {
                        notifyEvent(OfferSoundEvent.NOTIFY_OFFER_DISPOSED_CANCELLED);
                    } else {
                        notifyEvent(OfferSoundEvent.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                    }
                }
                disposed = true;
            } else {
                notifyEvent(OfferSoundEvent.NOTIFY_OFFER_IS_NOT_DISPOSED);
            }
            this.disposeReason = 0;
        }
    }

    @Override
    public final void onNegativeClick(DialogButton button) {
        // Declining the dialog abandons the ETA request that refreshOffer raised, so pending is
        // cleared.
        super.handleNegative((ScreenActionType) button);
        pending = false;
    }

    @Override
    public final void onPositiveButton(DialogItem item) {
        super.handlePositive((ScreenActionType) item);
        int disposeReason = this.disposeReason;
        if (disposeReason != 0) {
            this.disposeReason = disposeReason;
            if (disposeReason != 0) {
                if (disposeReason != 0) {
                    beforeDisposedNotice();
                    if (ErrorCodeMapper.ordinal(this.disposeReason) != 1) {
                        notifyEvent(OfferSoundEvent.NOTIFY_OFFER_DISPOSED_CANCELLED);
                    } else {
                        notifyEvent(OfferSoundEvent.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                    }
                }
                disposed = true;
            } else {
                notifyEvent(OfferSoundEvent.NOTIFY_OFFER_IS_NOT_DISPOSED);
            }
            this.disposeReason = 0;
        }
    }

    @Override
    public final void onNegativeButton(DialogItem item) {
        // Mirrors onNegativeClick for dialog items.
        super.handleNegative((ScreenActionType) item);
        pending = false;
    }

    /**
     * Requires order to be a non-null OrderSource. Disposal is checked first, so a disposed order
     * never opens the ETA dialog. With no arrival time, the method stops at the auto ETA dialog
     * and leaves pending set. Otherwise it loads the offer, delivering results to successConsumer
     * and errors to ErrorConsumer kind 0, and then syncs the working state.
     */
    public final void refreshOffer() {
        pending = false;
        OrderSource orderSource = (OrderSource) order;
        if (orderSource.disposalState != null) {
            handleDisposal(orderSource);
            return;
        }
        if (!orderSource.hasArrivalTime() && orderSource.getArrivalTime() == null) {
            pending = true;
            showEtaDialog(true);
            return;
        }
        r_2 offer = offerService.loadOffer(orderSource);
        ErrorConsumer errorCallback = new ErrorConsumer(this, 0);
        rh.c_2[] subscriptions = {offer.k(successConsumer, errorCallback)};
        disposables.b(subscriptions);
        updateWorkingState();
    }

    /**
     * Maps the disposal state onto disposeReason with the values crossed over. State ordinal 1
     * stores reason 2 and ordinal 2 stores reason 1, and any other state finishes the screen. For
     * example, state ordinal 2 stores 1, and the event sent then depends on
     * ErrorCodeMapper.ordinal(1).
     */
    public final void handleDisposal(OrderSource orderSource) {
        sendEvent(OfferSoundEvent.STOP_SOUND, Boolean.TRUE);
        DisposalState state = orderSource.disposalState;
        if (state == null) {
            finish();
            return;
        }
        // The offer is reset and the screen marked working before the notice, so the notice is
        // shown over a cleared offer.
        resetOffer();
        setWorking(true);
        int ordinal = state.ordinal();
        OfferSoundEvent anotherWin = OfferSoundEvent.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN;
        OfferSoundEvent cancelled = OfferSoundEvent.NOTIFY_OFFER_DISPOSED_CANCELLED;
        if (ordinal != 1) {
            if (ordinal != 2) {
                finish();
                return;
            }
            disposeReason = 1;
            beforeDisposedNotice();
            if (ErrorCodeMapper.ordinal(disposeReason) != 1) {
                notifyEvent(cancelled);
            } else {
                notifyEvent(anotherWin);
            }
            disposed = true;
            return;
        }
        disposeReason = 2;
        beforeDisposedNotice();
        if (ErrorCodeMapper.ordinal(disposeReason) != 1) {
            notifyEvent(cancelled);
        } else {
            notifyEvent(anotherWin);
        }
        disposed = true;
    }

    public void onOfferUpdated(OrderSource orderSource) {
        bindOffer();
        resetOffer();
    }

    public final void showEtaDialog(boolean etaAutoMode) {
        // Stored before the dialog event goes out, so later handling can tell an automatic prompt
        // from a manual one.
        this.etaAutoMode = etaAutoMode;
        if (etaAutoMode) {
            int trackerState = ScreenTracker.state;
            Analytics.logScreen("Driver_ETASetupAuto_Screen");
        } else {
            int trackerState = ScreenTracker.state;
            Analytics.logScreen("Driver_ETASetup_Screen");
        }
        // The dialog request carries a null payload, so only the event type tells the view what to
        // show.
        sendEvent(OfferSoundEvent.CUSTOM, new OfferEstimationStateEvent(OfferEstimationEvent.SHOW_SELECT_TIME_DIALOG, null));
    }

    /**
     * Issues two route requests for the order's account, built identically except for the third
     * RouteRequest argument, 0 or 1, and each mapped by MapFunction kind 19. The first reports to
     * successConsumer and ErrorConsumer kind 1, and the second to ErrorConsumer kinds 2 and 3.
     */
    public final void loadEstimation() {
        OrderSource orderSource = (OrderSource) order;
        boolean working = orderSource.working;
        sendEvent(OfferSoundEvent.SET_WORKING, working);
        OfferService offerService = this.offerService;
        AccountId accountId = orderSource.getAccountId();
        RouteRepository routes = offerService.routes;
        RouteRequest request = new RouteRequest(routes, accountId, 0);
        qh.g_2 route = d3.g_2.v(new Bh.r_2(request));
        MapFunction mapper = new MapFunction(19);
        qh.g_2 mappedRoute = d3.g_2.v(new Bh.q_2(route, mapper, 0));
        ErrorConsumer errorCallback = new ErrorConsumer(this, 1);
        vh.b_2 emptyAction = vh.e_2.c;
        rh.c_2 routeSubscription = mappedRoute.o(successConsumer, errorCallback, emptyAction);
        OfferService secondService = this.offerService;
        AccountId secondAccountId = orderSource.getAccountId();
        RouteRepository secondRoutes = secondService.routes;
        RouteRequest secondRequest = new RouteRequest(secondRoutes, secondAccountId, 1);
        qh.g_2 secondRoute = d3.g_2.v(new Bh.r_2(secondRequest));
        MapFunction secondMapper = new MapFunction(19);
        rh.c_2[] subscriptions = {routeSubscription, d3.g_2.v(new Bh.q_2(secondRoute, secondMapper, 0)).o(new ErrorConsumer(this, 2), new ErrorConsumer(this, 3), emptyAction)};
        // Both route subscriptions are registered so they end with the screen.
        disposables.b(subscriptions);
    }

    /**
     * Called by handleDisposal before the disposal notice and by onOfferUpdated after bindOffer.
     */
    public abstract void resetOffer();

    public abstract void bindOffer();

    /**
     * Sends the order's working flag and then sets the screen to its opposite. For example, with
     * working true the view receives SET_WORKING true and setWorking(false) runs.
     */
    public final void updateWorkingState() {
        OrderSource orderSource = (OrderSource) order;
        boolean working = orderSource.working;
        sendEvent(OfferSoundEvent.SET_WORKING, working);
        setWorking(!orderSource.working);
    }
}
