/*
 * Drives the preorders screen, which lists either orders or offers and lets the driver toggle
 * preorders while offline. onStart wires session settings, order events, offer updates, counts and
 * the selected mode into OrdersEventHandler instances picked by mode, and handleEvent turns user
 * actions into mode changes, tasks, offer responses or a settings save. modeSubject and
 * progressSubject feed the jobs pipeline, while session.settingsUpdate and settingsSave are shared
 * with refreshPreorderState to show progress during a save. inject must run before onStart, since
 * the sources and runners it sets are read there.
 */
package app.driver.details;

import app.ui.factory.ActionRunner;
import app.actions.OfferTask;
import app.actions.OrderTask;
import actions.ScreenProvider;
import app.analytics.Analytics;
import app.analytics.EventParams;
import app.bubble.BubbleConfig;
import app.calendar.ServiceHolder;
import app.callbacks.JobCallback;
import app.rx.bridge.SingletonHolder;
import app.context.AppContext;
import app.core.CalendarEvent;
import app.data.WorkSettings;
import app.session.di.SessionComponents;
import app.dispatch2.ViewController;
import app.domain.Job;
import app.domain.Offer;
import app.domain.Order;
import app.domain.OrderKind;
import app.events4.OnlineSettingsEvent;
import app.events4.OnlineSettingsAction;
import app.events.PreorderEvent;
import app.geo.AddressResolver;
import app.jobs.JobErrorHandler;
import app.jobs.JobsTask;
import app.mappers.OfferMapper;
import app.adapters.ResultMapper;
import app.offers.OfferCache;
import app.platform.CalendarGateway;
import app.preorders.OrderSource;
import app.preorders.PreorderService;
import app.preorders.ui.JobItemListener;
import app.preorders.ui.PreordersScreenPresenter;
import app.preorders.ui.PreordersView;
import app.render.Renderer;
import app.resources.ResourceProvider;
import app.rx.RxUtils;
import app.events.Action;
import app.mvi.ViewHost;
import app.session.SessionManager2;
import app.settings.SessionSettingsHandler;
import app.topup.DispatchRunnable;
import app.payment.PixDispatcher;
import app.widgets.ListWidget;
import app.widgets.Widget;

import java.io.IOException;
import java.util.ArrayList;

public final class PreordersPresenter extends BaseScreen {

    /**
     * Emitting into this subject reruns the jobs pipeline built in onStart; offer updates do so
     * through OrdersEventHandler mode 5.
     */
    public final Qh.b_2 progressSubject;
    /**
     * Mode 0 handler, reused for every offer response result.
     */
    public final OrdersEventHandler eventHandler;
    /**
     * Holds the selected job kind, created from ORDER; user choices, count updates and the filter
     * bar all go through it.
     */
    public final Qh.b_2 modeSubject;
    public OrderSource ordersSource;
    public PreorderService preorderService;
    public ServiceHolder calendar;
    public AddressResolver addressResolver;
    public ActionRunner useCases;
    /**
     * Built by the mode 4 handler when an order becomes assigned, and read by the add-to-calendar
     * action.
     */
    public CalendarEvent scheduledPreorder;
    /**
     * Subscription waiting on a pending settings save; disposed in onStop.
     */
    public uh.a_2 calendarSubscription;

    public PreordersPresenter(AppContext appContext) {
        super(appContext);
        this.progressSubject = Qh.b_2.F(SingletonHolder.INSTANCE);
        this.eventHandler = new OrdersEventHandler(this, 0);
        this.modeSubject = Qh.b_2.F(OrderKind.ORDER);
        this.actionFactory = new ActionPairFactory(6);
    }

    @Override
    public final void handleEvent(Action action) throws IOException {
        // The action type's ordinal picks the branch below, so the order of OnlineSettingsAction
        // constants must match these indices.
        Action event = (OnlineSettingsEvent) action;

        int index = ((OnlineSettingsAction) event.type).ordinal();
        Of.c_2 onError = vh.e_2.f;
        rh.b_2 subscriptions = this.disposables;
        Object payload = event.payload;
        if (index == 0) {
            this.finish();
            return;
        } else if (index == 1) {
            Boolean enabled = (Boolean) payload;
            boolean booleanValue = enabled;

            int state = BubbleConfig.mode;
            EventParams trackerEvent = new EventParams(booleanValue, 2);
            Analytics.logEventWithParams("Driver_Preorders_OnOff", trackerEvent);

            final SessionManager2 session = this.getSession();
            uh.a_2 thread = session.settingsUpdate;
            // Only start a new save when no previous save is still running.
            if (thread == null || thread.d()) {
                // A copy is edited so the session's current settings object is not changed here;
                // only preordersWhenOffline differs from it.
                WorkSettings serviceSettings = ((WorkSettings) session.settings).copy();
                serviceSettings.preordersWhenOffline = enabled;
                qh.a_2 sync = session.saveSettings(serviceSettings);
                d3.n_2 timedOp = new d3.n_2(5);
                qh.a_2 timedSync = d3.g_2.t(new Bh.p_2(7, sync, timedOp));
                qh.a_2 sharedSync = d3.g_2.t(new zh.b_2(timedSync));
                // Stored so refreshPreorderState can attach to the same save while it runs.
                session.settingsSave = sharedSync;
                SessionSettingsHandler settingsHandler = new SessionSettingsHandler(session, 2);
                qh.a_2 handledSync = d3.g_2.t(new Lg.b_2(sharedSync, settingsHandler, 1));
                d3.n_2 timedOp2 = new d3.n_2(5);
                // The subscription is kept in the session; while it is still running, later
                // toggles skip saving.
                session.settingsUpdate = (uh.a_2) d3.g_2.t(new Bh.p_2(7, handledSync, timedOp2)).i();
            }
            // Runs after both branches: right after a new save it finds that save pending and
            // shows progress, and a toggle skipped because a save is running still shows that
            // save's progress.
            this.refreshPreorderState();
            return;
        } else {
            if (index == 2) {
                OrderKind kind = (OrderKind) payload;
                // Drives the jobs pipeline and the filter bar through the mode subscriptions set
                // up in onStart.
                this.modeSubject.e(kind);
                return;
            }
            if (index == 3) {
                Job job = (Job) payload;
                // Orders and offers run different tasks with their own error handlers; only the
                // offer path adds a JobCallback holding the job, and a job of any other kind does
                // nothing.
                if (job.getKind() == OrderKind.ORDER) {
                    ActionRunner orderRunner = this.useCases;
                    Order order = (Order) job;
                    subscriptions.b(orderRunner.run(this, new OrderTask(orderRunner, order, 0), new JobErrorHandler(orderRunner, 28)).i());
                    return;
                }
                if (job.getKind() == OrderKind.OFFER) {
                    ActionRunner offerRunner = this.useCases;
                    Offer offer = (Offer) job;
                    qh.a_2 completable = offerRunner.run(this, new OfferTask(offerRunner, offer, 0), new JobErrorHandler(offerRunner, 26));
                    JobCallback callback = new JobCallback(13, this, job);
                    Bh.B_2 observer = new Bh.B_2(2, onError, callback);
                    completable.j(observer);
                    subscriptions.b(observer);
                }
                return;
            }
            if (index == 4) {
                Offer offer = (Offer) payload;
                // An offer that already has a response is skipped, so no second response is sent
                // for it; the result of a new one reaches eventHandler, which maps the result code
                // to an event.
                if (offer.response != null) {
                    return;
                }
                subscriptions.b(this.preorderService.respond(offer).k(this.eventHandler, onError));
                return;
            }
            if (index != 5) {
                if (index == 6) {
                    ActionRunner runner = this.useCases;
                    subscriptions.b(runner.run(this, new JobsTask(runner, 23), new ScreenProvider(runner, 7)).i());
                    return;
                }
                if (index == 7) {
                    Analytics.logEvent("Preorder_AddToCalendar");
                    // Uses the event stored by the mode 4 handler for the last assigned order.
                    this.calendar.addEvent(this.scheduledPreorder);
                    return;
                }
                return;
            }
            preorderService.decline((Offer) payload);
            return;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the save-wait subscription is disposed here; the observers built in onStart are
        // held in disposables.
        RxUtils.disposeSafely(this.calendarSubscription);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SessionManager2 session = this.getSession();
        // Called first so that returning to the screen during a save shows progress again.
        this.refreshPreorderState();
        qh.k orders = this.ordersSource.orders();
        ResultMapper resultMapper = new ResultMapper(22);
        // Orders and offers are mapped the same way OrdersEventHandler.apply maps them, then each
        // goes through a counting step.
        qh.k mappedOrders = d3.g_2.w(new Dh.F_2(orders, resultMapper, 3));
        d3.n_2 orderCounter = new d3.n_2(27);
        qh.k orderCounts = d3.g_2.w(new Dh.F_2(mappedOrders, orderCounter, 3));
        OfferCache offerCache = this.preorderService.repository.cache;
        Qh.h_2 offerUpdates = offerCache.updates;
        ArrayList cachedOffers = offerCache.store.snapshot();
        qh.k offers = qh.k.h(qh.k.q(cachedOffers), offerUpdates);
        OfferMapper offerMapper = new OfferMapper(20);
        qh.k mappedOffers = d3.g_2.w(new Dh.F_2(offers, offerMapper, 3));
        d3.l offerCounter = new d3.l(28);
        // Combines the order count and offer count streams; this pair is read by the mode 1
        // handler and, together with the mode, by the filter bar.
        qh.k counts = qh.k.d(orderCounts, d3.g_2.w(new Dh.F_2(mappedOffers, offerCounter, 3)), new d3.m_2(28)).u();

        qh.k settingsChanges = session.settingsChanges;
        OrdersEventHandler settingsHandler = new OrdersEventHandler(this, 3);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 settingsObserver = new Dh.F0_2(settingsHandler, onError);
        // Each settings change re-sends the preorders-when-offline flag through mode 3.
        settingsChanges.f(settingsObserver);

        qh.k upcomingOrders = this.ordersSource.orderRepository.events.stream;
        OrdersEventHandler sourceHandler = new OrdersEventHandler(this, 4);
        Dh.F0_2 orderObserver = new Dh.F0_2(sourceHandler, onError);
        // Order events go to mode 4, which may prepare a calendar prompt.
        upcomingOrders.f(orderObserver);

        qh.k offerChanges = this.preorderService.offerUpdates();
        OrdersEventHandler offerHandler = new OrdersEventHandler(this, 5);
        Dh.F0_2 offerObserver = new Dh.F0_2(offerHandler, onError);
        // Offer updates go to mode 5, which re-triggers the jobs pipeline.
        offerChanges.f(offerObserver);

        qh.k modes = this.modeSubject;
        qh.k modeChanges = modes.i();
        d3.n_2 modeCombiner = new d3.n_2(28);
        // Jobs pipeline: each mode change or progress emission is combined, switched by the mode 6
        // apply to the order or offer stream, mapped further, then shown by mode 7 as SHOW_JOBS.
        qh.k jobs = qh.k.d(modeChanges, this.progressSubject, modeCombiner).y(new OrdersEventHandler(this, 6)).y(new d3.l(29));
        OrdersEventHandler jobsHandler = new OrdersEventHandler(this, 7);
        Dh.F0_2 jobsObserver = new Dh.F0_2(jobsHandler, onError);
        jobs.f(jobsObserver);

        qh.k countUpdates = counts.z();
        OrdersEventHandler countsHandler = new OrdersEventHandler(this, 1);
        Dh.F0_2 countsObserver = new Dh.F0_2(countsHandler, onError);
        // Count changes go to mode 1, which switches to offers when there are offers but no
        // orders.
        countUpdates.f(countsObserver);

        qh.k filter = qh.k.d(counts, modes, new d3.m_2(27));
        OrdersEventHandler statusHandler = new OrdersEventHandler(this, 2);
        Dh.F0_2 filterObserver = new Dh.F0_2(statusHandler, onError);
        // Counts together with the selected mode feed the filter bar through mode 2.
        filter.f(filterObserver);

        rh.c_2[] observers = {settingsObserver, orderObserver, offerObserver, jobsObserver, countsObserver, filterObserver};
        // All six observers are added to the presenter's disposables.
        this.disposables.b(observers);
    }

    @Override
    public final void inject(SessionComponents sessionComponents) {
        this.preorderService = (PreorderService) sessionComponents.preorderServiceProvider.get();
        this.ordersSource = sessionComponents.orderSource();
        ActionRunner runner = sessionComponents.actions.actionRunner();
        f3.c_2.e(runner);
        this.useCases = runner;
        // The calendar gateway is wrapped in ServiceHolder, whose addEvent serves the
        // add-to-calendar action.
        this.calendar = new ServiceHolder((CalendarGateway) sessionComponents.appComponent.calendarProvider.get(), 20);
        this.addressResolver = (AddressResolver) sessionComponents.addressResolverProvider.get();
    }

    /**
     * Shows progress only while the session's settings update is still running, then subscribes
     * onSaved to the shared save stored in settingsSave; when nothing is pending, no state is sent
     * here.
     */
    public final void refreshPreorderState() {
        SessionManager2 session = getSession();
        uh.a_2 thread = session.settingsUpdate;
        qh.a_2 pendingSave;
        if (thread != null && !thread.d()) {
            pendingSave = session.settingsSave;
        } else {
            pendingSave = null;
        }

        if (pendingSave != null) {
            sendState(PreorderEvent.SHOW_PROGRESS, true);
            DispatchRunnable onSaved = new DispatchRunnable(this, 15);
            this.calendarSubscription = (uh.a_2) d3.g_2.t(new Lg.b_2(pendingSave, onSaved, 1)).i();
        }
    }

    @Override
    public final ViewController bindView(ViewHost viewHost) {
        SessionComponents components = getSession().components;
        // Builds the view controller with icons, titles and list adapters, and wires both jobs
        // list listeners to JobItemListener.
        PreordersScreenPresenter screenPresenter = new PreordersScreenPresenter(viewHost, 0);
        screenPresenter.addressResolver = (AddressResolver) components.addressResolverProvider.get();

        PreordersView view = (PreordersView) screenPresenter.view;

        Widget boundData = view.backButton;
        ResourceProvider resources = screenPresenter.resources;

        boundData.bind(resources.icon("ARROW_LEFT"));
        view.titleLabel.bind(screenPresenter.strings().preordersTitle());

        view.subtitleLabel.bind(screenPresenter.strings().preordersSubtitle());

        view.historyIcon.bind(resources.icon("IC_ORDERS_HISTORY"));

        view.historyLabel.bind(screenPresenter.strings().ordersHistoryTitle());

        view.filterList.setAdapterFactory(new PixDispatcher(25));

        ListWidget bottomSheet2 = view.jobsList;
        bottomSheet2.primaryListener = new JobItemListener(screenPresenter);
        Object renderer = bottomSheet2.renderer;
        // A renderer may not exist yet; when it does, it is refreshed after each listener change.
        if (renderer != null) {
            ((Renderer) renderer).refresh();
        }

        ListWidget bottomSheet3 = view.jobsList;
        bottomSheet3.secondaryListener = new JobItemListener(screenPresenter);
        Object renderer2 = bottomSheet3.renderer;
        if (renderer2 != null) {
            ((Renderer) renderer2).refresh();
        }

        return screenPresenter;
    }
}
