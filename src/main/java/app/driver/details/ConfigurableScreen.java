/*
 * Screen that runs as one of three variants chosen by its constructor: an about screen (0), a
 * provider selection screen (1), or a payment setup screen (any other value). Each lifecycle
 * override switches on the variant. inject stores session dependencies in the inherited state
 * field and in extra. handleAction, createView and onResume then cast those fields back to the
 * types their branch stored, so inject must run before them. Work started by actions and by
 * onResume is added to the inherited disposables.
 */
package app.driver.details;

import app.adapters.ActionAdapter;
import app.adapters.FunctionAdapter;
import app.adapters.ResultMapper;
import app.binders.BinderMapping;
import app.binders.ChainedFetch;
import app.calls.DeferredCall;
import app.context.AppContext;
import app.data.StatusRequest;
import app.disposal.Scheduler;
import app.dispatch2.Controller;
import app.dispatch3.CallbackDispatcher;
import app.driver.ViewCallback;
import app.driver2.ProviderService;
import app.events.OnboardingEvent;
import app.events.ScreenOption;
import app.events3.TerminalBusRef;
import app.events4.AboutAction;
import app.events4.AboutEvent;
import app.events4.PaymentSetupAction;
import app.events4.PaymentSetupEvent;
import app.events4.ProviderAction;
import app.events4.ProviderEvent;
import app.holders.ServiceHolder;
import app.icons.IconProvider;
import app.inject.Checks;
import app.map.view.MapDelegateWrapper;
import app.operators.ActionObserver;
import app.operators.ResultFromBinder;
import app.operators.ResultMapping;
import app.operators.ResultToCompletable;
import app.operators.ResultWithAction;
import app.providers.ProviderItem;
import app.rx.Binder;
import app.reactive.Completable;
import app.reactive.ResultValue;
import app.reactive.Stream;
import app.ride.state.ChatRepository;
import app.scheduling.SchedulerHolder;
import app.screen.factory.TopLevelScreenSupplier;
import app.session.di.SessionComponents;
import app.sources.SourceRunner;
import app.steps.StepMapper;
import app.stores.PaymentStore;
import app.stores.ProviderStore;
import app.streams.StreamObserver;
import app.telemetry.ByteUtils;
import app.texts.Texts;
import app.threeds.ItemHelper;
import app.topup.DispatchRunnable;
import app.topup.ReplacedFetch;
import app.ui.Action;
import app.ui.ViewHost;
import app.ui.factory.ActionRunner;
import app.ui.factory.RunnerHandler;
import app.ui.presenter.ScreenPresenter;
import app.views.about.AboutView;
import app.views.payment.PaymentSetupView;
import app.views.provider.ProviderView;

import java.util.Optional;

public final class ConfigurableScreen extends ResumableScreen implements presenters.InfoPresenter {
    /**
     * Picks the branch in every switch below: 0 and 1 have their own cases, and every other value
     * takes the default (payment setup) branch.
     */
    public final int variant;
    /**
     * Per-variant object set in inject: the profile scope for 0, the prebuilt provider presenter
     * for 1, and a MapDelegateWrapper around the payment store otherwise.
     */
    public Object extra;

    /**
     * Builds the variant 1 screen; the one flag sets both the back-as-cross and the onboarding
     * options, so they are always set together.
     */
    public ConfigurableScreen(AppContext context, boolean onboarding) {
        super(context);
        this.variant = 1;
        this.behavior = new ReplacedFetch(26);
        setState(ScreenOption.SHOW_BACK_AS_CROSS, onboarding);
        setState(ScreenOption.SHOW_ONBOARDING, onboarding);
    }

    /**
     * Any mode other than 0 or 1 gives the payment setup variant; unlike the other constructor,
     * this one sets no behavior or screen options.
     */
    public ConfigurableScreen(AppContext context, int mode) {
        super(context);
        this.variant = mode;
    }


    @Override // BaseScreen
    public final void inject(SessionComponents session) {
        switch (this.variant) {
            case 0:
                // The runner is kept in state so that handleAction can launch it later.
                ActionRunner profileRunner = session.profileSource.createActionRunner();
                Checks.ensureNotNull(profileRunner);
                this.state = profileRunner;
                this.extra = session.createProfileScope();
                break;
            case 1:
                // Variant 1 builds its presenter here from a view host taken from the session
                // settings, not the one later passed to createView; createView returns this stored
                // presenter.
                this.state = new ServiceHolder((ProviderStore) session.providerStore.get(), 4);
                ViewHost viewHost = session.settings.createViewHost();
                Checks.ensureNotNull(viewHost);
                ScreenPresenter providerPresenter = new ScreenPresenter(viewHost, 8);
                ProviderView providerView = (ProviderView) providerPresenter.view;
                providerView.title.set(providerPresenter.texts().providerTitle());
                // Clicks on the action button go to a CallbackDispatcher bound to the same
                // presenter.
                providerView.actionButton.setListener(new CallbackDispatcher(providerPresenter, 22));
                this.extra = providerPresenter;
                break;
            default:
                // The payment store is wrapped so that handleAction can reach its terminal bus and
                // pass the wrapper to StepMapper.
                this.extra = new MapDelegateWrapper((PaymentStore) session.paymentStore.get());
                ActionRunner paymentRunner = session.profileSource.createActionRunner();
                Checks.ensureNotNull(paymentRunner);
                this.state = paymentRunner;
                break;
        }
    }

    @Override // BaseScreen
    public final void handleAction(Action action) {
        switch (this.variant) {
            case 0:
                AboutEvent aboutEvent = (AboutEvent) action;
                // Ordinal 0 closes the screen, 1 starts the profile runner, and any other value is
                // ignored.
                int aboutOrdinal = ((AboutAction) aboutEvent.type).ordinal();
                if (aboutOrdinal != 0) {
                    if (aboutOrdinal == 1) {
                        ActionRunner runner = (ActionRunner) this.state;
                        Scheduler scheduler = this.disposables;
                        // prepare receives this screen plus a screen supplier and a handler bound
                        // to the same runner; the started task is registered in disposables
                        // alongside the screen's other work.
                        scheduler.add(runner.prepare(this, new TopLevelScreenSupplier(runner, 20), new RunnerHandler(runner, 2)).start());
                    }
                } else {
                    close();
                }
                break;
            case 1:
                ProviderEvent providerEvent = (ProviderEvent) action;
                // Same mapping as variant 0: 0 closes, 1 submits the chosen provider item, and
                // others do nothing.
                int providerOrdinal = ((ProviderAction) providerEvent.type).ordinal();
                if (providerOrdinal == 0) {
                    close();
                } else if (providerOrdinal == 1) {
                    ServiceHolder holder = (ServiceHolder) this.state;
                    ProviderItem item = (ProviderItem) providerEvent.payload;
                    ProviderService service = ((ProviderStore) holder.value).service;
                    // The service call is deferred and wrapped in a Completable, so nothing runs
                    // until the subscribe below. On completion, a DispatchRunnable bound to this
                    // screen runs; errors go to the shared default handler.
                    DeferredCall call = new DeferredCall(6, service, item);
                    Scheduler scheduler2 = this.disposables;
                    Completable completable = ByteUtils.onCompletable(new SourceRunner(call, 2));
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 10);
                    ItemHelper errorHandler = SchedulerHolder.defaultErrorHandler;
                    ActionObserver observer = new ActionObserver(2, errorHandler, dispatchRunnable);
                    completable.subscribe(observer);
                    // Registering the observer lets the pending call be disposed along with the
                    // screen's other work.
                    scheduler2.add(observer);
                }
                break;
            default:
                PaymentSetupEvent paymentEvent = (PaymentSetupEvent) action;
                int paymentOrdinal = ((PaymentSetupAction) paymentEvent.type).ordinal();
                if (paymentOrdinal != 0) {
                    if (paymentOrdinal == 1) {
                        // Progress is shown before the request; StepAction mode 0, attached below,
                        // clears it again.
                        setState(OnboardingEvent.SHOW_PROGRESS, true);
                        MapDelegateWrapper wrapper = (MapDelegateWrapper) this.extra;
                        TerminalBusRef terminalBusRef = ((PaymentStore) wrapper.store).terminalBus;
                        StatusRequest request = new StatusRequest();
                        Binder response = terminalBusRef.client.service.execute(request);
                        // FunctionAdapter2 kind 20 turns the StatusResponse into an Optional of
                        // its status. ResultMapper maps that value, and StepMapper then chains a
                        // further fetch using the payment wrapper.
                        FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(20);
                        Binder statusBinder = ByteUtils.onBinder(new BinderMapping(response, functionAdapter2, 1));
                        ResultMapper resultMapper = new ResultMapper(17);
                        Binder mappedBinder = ByteUtils.onBinder(new BinderMapping(statusBinder, resultMapper, 1));
                        StepMapper stepMapper = new StepMapper(wrapper, 5);
                        Binder chainedBinder = ByteUtils.onBinder(new ChainedFetch(mappedBinder, stepMapper, 0));
                        ResultValue result = ByteUtils.onResult(new ResultFromBinder(chainedBinder, 1));
                        StepAction hideProgress = new StepAction(this, 0);
                        ResultValue resultWithAction = ByteUtils.onResult(new ResultWithAction(result, hideProgress, 1));
                        SideMenuCallback sideMenuCallback = new SideMenuCallback(this, 2);
                        // The chain becomes a Completable, with a SideMenuCallback bound to this
                        // screen passed alongside the result; when it completes, StepAction mode 1
                        // closes the screen.
                        Completable paymentCompletable = ByteUtils.onCompletable(new ResultToCompletable(0, resultWithAction, sideMenuCallback));
                        StepAction closeAction = new StepAction(this, 1);
                        ItemHelper paymentErrorHandler = SchedulerHolder.defaultErrorHandler;
                        ActionObserver paymentObserver = new ActionObserver(2, paymentErrorHandler, closeAction);
                        paymentCompletable.subscribe(paymentObserver);
                        this.disposables.add(paymentObserver);
                    } else if (paymentOrdinal == 2) {
                        // Ordinal 2 only raises a notification event, and the screen stays open.
                        sendEvent(OnboardingEvent.SHOW_CONTACT_MANAGER_NOTIFICATION);
                    }
                } else {
                    close();
                }
                break;
        }
    }

    @Override // BaseScreen
    public final Controller createView(ViewHost viewHost) {
        // Variant 0 and the default build a new presenter from the passed view host on each call.
        // Variant 1 returns the one made in inject, so before inject it returns null.
        switch (this.variant) {
            case 0:
                ScreenPresenter aboutPresenter = new ScreenPresenter(viewHost, 6);
                Texts aboutTexts = aboutPresenter.texts();
                Object view = aboutPresenter.view;
                AboutView aboutView = (AboutView) view;
                IconProvider icons = aboutPresenter.icons;
                // Both views built here use the ARROW_LEFT icon for navigation.
                aboutView.navigationIcon.set(icons.get("ARROW_LEFT"));
                aboutView.description.set(aboutTexts.aboutText());
                // The click callback receives both the presenter and its icon provider.
                aboutView.actionButton.setOnClick(new ViewCallback(28, aboutPresenter, icons));
                return aboutPresenter;
            case 1:
                return (ScreenPresenter) this.extra;
            default:
                ScreenPresenter paymentPresenter = new ScreenPresenter(viewHost, 14);
                PaymentSetupView paymentView = (PaymentSetupView) paymentPresenter.view;
                paymentView.navigationIcon.set(paymentPresenter.icons.get("ARROW_LEFT"));
                Texts paymentTexts = paymentPresenter.texts();
                paymentView.title.set(paymentTexts.paymentSetupTitle());
                paymentView.description.set(paymentTexts.paymentSetupText());
                paymentView.actionButton.set(paymentTexts.paymentSetupButton());
                return paymentPresenter;
        }
    }

    @Override // BaseScreen
    public void onResume() {
        // Every branch calls super.onResume first. The first two branches then subscribe to data
        // and route it through TaggedDispatcher with the distinct numbers 3 and 4.
        switch (this.variant) {
            case 0:
                super.onResume();
                // Relies on extra holding the object that inject stored for variant 0.
                Stream updates = ((ChatRepository) this.extra).updates();
                TaggedDispatcher dispatcher = new TaggedDispatcher(this, 3);
                ItemHelper errorHandler = SchedulerHolder.defaultErrorHandler;
                StreamObserver observer = new StreamObserver(dispatcher, errorHandler);
                updates.subscribe(observer);
                this.disposables.add(observer);
                break;
            case 1:
                super.onResume();
                ServiceHolder holder = (ServiceHolder) this.state;
                ProviderStore store = (ProviderStore) holder.value;
                Binder current = store.source.current();
                ResultValue selection = store.selection();
                FunctionAdapter functionAdapter = new FunctionAdapter(19);
                ResultMapping mapping = new ResultMapping(selection, functionAdapter, 1);
                // orDefault supplies Optional.empty() as the fallback for the mapped selection
                // before it is zipped with the current source value; ActionAdapter(19) combines
                // the two.
                Binder zipped = Binder.zip(current, ByteUtils.onResult(mapping).orDefault(Optional.empty()), new ActionAdapter(19));
                Scheduler scheduler = this.disposables;
                // The subscription is added to disposables, and errors go to the shared default
                // handler.
                scheduler.add(zipped.subscribe(new TaggedDispatcher(this, 4), SchedulerHolder.defaultErrorHandler));
                break;
            default:
                super.onResume();
                break;
        }
    }
}
