/*
 * Builds and drives the driver onboarding flow. The constructor fills one StepFlow with the steps
 * in a fixed order, and each step keeps a back reference to this controller, reading and writing
 * its public fields such as layoutDirection, isRunning and the step references. onCreateView
 * registers with the hub, starts the flow, attaches the chat session listener and subscribes to
 * the session's profile, state and document streams. onDestroyView undoes each of these and resets
 * the steps. Session events and state changes push the flow on only while its first step is
 * enabled.
 */
package app.driver.controller;

import app.analytics.Analytics;

import app.cache.SessionCache;

import app.chat.ChatSession;
import app.chat.ChatSessionHolder;

import app.context.AppContext;

import Dh.F0_2;

import app.driver.details.ChildScreen;

import app.driver.events.DriverEvent;
import app.driver.events.DriverEventType;

import app.flow.FlowStep;
import app.flow.StepFlow;

import app.logging.Logger;

import app.mappers.DocumentMapper;

import app.platform.Route;
import app.platform.Router;
import app.platform.TelemetryClient;

import app.presentation.Presenter;

import app.registration.DriverSession;

import app.session.SessionEvent;
import app.session.SessionListener;
import app.session.SessionState;
import app.session.TransitionType;

import app.steps.ChatSessionListener;
import app.steps.DemoStep;
import app.steps.DisclosureStep;
import app.steps.DocumentsCheckStep;
import app.steps.LoginStep;
import app.steps.ProgressStep;
import app.steps.RegistrationStep;
import app.steps.SessionUpdateConsumer;
import app.steps.SetupStep;
import app.steps.SimpleStep;
import app.steps.StatusStep;

import app.storage.KeyValueStore;

import app.telemetry.TelemetryService;

import app.ui.ChangeHandler;

import app.updates.SessionUpdate;

import app.view.UiEvent;
import app.view.ViewContext;

import app.work2.BaseScreen;
import app.work2.DefaultViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import qh.k;

public final class DriverController extends BaseScreen implements SessionListener {

    public DriverController(AppContext appContext) {
        super(appContext);
        this.disposables = new rh.b_2(0);
        this.activeSubscription = null;
        this.layoutDirection = TransitionType.DEFAULT_SYSTEM;
        this.viewFactory = new DefaultViewFactory(25);
        this.connectivityListener = new ChatSessionListener(this, 1);
        // Every step is given this StepFlow as its flow before it is added, and list position sets
        // the visiting order: eventListener at index 0, then disclosure, status, setup, profile,
        // documents check, company, demo, registration, finish, login and settings at 1 to 11.
        StepFlow stepFlow = new StepFlow();
        ArrayList arrayList = (ArrayList) stepFlow.steps;
        this.eventBus = stepFlow;
        this.eventListener = new SimpleStep(0);
        this.eventListener.flow = this.eventBus;
        arrayList.add(this.eventListener);
        FlowStep disclosureStep = new DisclosureStep(this);
        disclosureStep.flow = this.eventBus;
        arrayList.add(disclosureStep);
        this.statusStep = new StatusStep(this);
        this.statusStep.flow = this.eventBus;
        arrayList.add(this.statusStep);
        this.profileStep = new SetupStep(this);
        this.profileStep.flow = this.eventBus;
        arrayList.add(this.profileStep);
        ProfileStep newProfileStep = new ProfileStep(this);
        newProfileStep.forceRefresh = true;
        this.profileStepObj = newProfileStep;
        this.profileStepObj.flow = this.eventBus;
        arrayList.add(this.profileStepObj);
        this.documentsStep = new DocumentsCheckStep(this);
        this.documentsStep.flow = this.eventBus;
        arrayList.add(this.documentsStep);
        this.companyStep = new DriverStep(this, 0);
        this.companyStep.flow = this.eventBus;
        arrayList.add(this.companyStep);
        this.demoModeStep = new DemoStep(this);
        this.demoModeStep.flow = this.eventBus;
        arrayList.add(this.demoModeStep);
        this.registrationStep = new RegistrationStep(this);
        this.registrationStep.flow = this.eventBus;
        arrayList.add(this.registrationStep);
        this.finishStep = new SimpleStep(1);
        this.finishStep.flow = this.eventBus;
        arrayList.add(this.finishStep);
        this.loginStep = new LoginStep(this, 0);
        this.loginStep.flow = this.eventBus;
        arrayList.add(this.loginStep);
        this.settingsStep = new SetupStep(this, this);
        this.settingsStep.flow = this.eventBus;
        arrayList.add(this.settingsStep);
        // At this point firstStepIndex is 12, the slot the progress step is about to take, so
        // later steps can be inserted right before it.
        this.firstStepIndex = arrayList.size();
        this.progressStep = new ProgressStep(this);
        this.progressStep.flow = this.eventBus;
        arrayList.add(this.progressStep);
        // stepCount is then 13, the slot just after the progress step, where the error step and
        // the second login step follow.
        this.stepCount = arrayList.size();
        this.errorStep = new DriverStep(this, 1);
        this.errorStep.flow = this.eventBus;
        arrayList.add(this.errorStep);
        FlowStep flowStep = new LoginStep(this, 1);
        flowStep.flow = this.eventBus;
        arrayList.add(flowStep);
        ChatSession chatSession = this.hub.chatSession;
        // True when a user is signed in; with no user it is true only while a login task exists
        // and its d() check is false.
        this.wasLaunched = chatSession.currentUser == null ? chatSession.loginTask != null && !chatSession.loginTask.d() : true;
        // When set, the profile, documents check and company steps are moved on at once with
        // goNext.
        if (this.wasLaunched) {
            this.profileStepObj.goNext();
            this.documentsStep.goNext();
            this.companyStep.goNext();
        }
        KeyValueStore firstLaunchCounter = getSessionManager().localStore;
        Logger logger = Analytics.logger;
        // The key is written before the telemetry client is checked, so when no client exists the
        // "First launch" event is not sent on later runs either.
        if (firstLaunchCounter.get("first_launch_storage_tag") == null) {
            firstLaunchCounter.put("first_launch_storage_tag", Boolean.FALSE.toString());
            TelemetryClient telemetryClient = Analytics.getClient();
            if (telemetryClient != null) {
                HashMap hashMap = new HashMap<>();
                HashMap hashMap2 = new HashMap<>();
                try {
                    Logger eventLogger = Analytics.logger;
                } catch (Exception e) {
                    Analytics.logger.error("Exception on applying properties to event.", e);
                }
                ((TelemetryService) telemetryClient).track(1, "First launch", hashMap, hashMap2);
            }
        }
        // The vehicle info and documents steps go right before the progress step,
        // the registration success step right after it.
        this.extraStepOne = new DriverStep(this, 4);
        this.extraStepOne.flow = this.eventBus;
        // Worked indices: vehicle info goes in at 12 and pushes progress to 13, so firstStepIndex
        // and stepCount both rise. Documents then go in at 13, leaving progress at 14,
        // firstStepIndex 14 and stepCount 15. Registration success goes in at 15, right after
        // progress, which leaves stepCount at 16, the error step's index.
        arrayList.add(this.firstStepIndex, this.extraStepOne);
        this.firstStepIndex++;
        this.stepCount++;
        this.extraStepTwo = new DriverStep(this, 2);
        this.extraStepTwo.flow = this.eventBus;
        arrayList.add(this.firstStepIndex, this.extraStepTwo);
        this.firstStepIndex++;
        this.stepCount++;
        this.extraStepThree = new DriverStep(this, 3);
        this.extraStepThree.flow = this.eventBus;
        arrayList.add(this.stepCount, this.extraStepThree);
        this.stepCount++;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // Only the first DriverEventType value is acted on and the rest are ignored; the casts
        // assume every event is a DriverEvent.
        int ordinal = ((DriverEventType) ((DriverEvent) uiEvent).type).ordinal();
        if (ordinal == 0) {
            Router router = this.hub.getRouter();
            // With no router the route is dropped and nothing else happens.
            if (router != null) {
                Route route = (Route) uiEvent.payload;
                ChangeHandler currentProfile = this.currentProfile;
                // The same currentProfile handler is passed for all three handler arguments.
                router.push(route, currentProfile, currentProfile, currentProfile);
            }
        }
    }

    @Override
    public final void initDependencies() {
        // createPresenter returns this cache, so it stays null until this method has run.
        this.sessionCache = new SessionCache((ViewContext) getSessionManager().viewModule.viewContextProvider.get(), 4);
    }

    @Override
    public final void onDestroyView() {
        // Teardown goes in roughly the reverse order of onCreateView: hub registration, child
        // screen, chat listener, disposables, then the steps.
        this.hub.unregister(this);
        super.onDestroyView();
        if (this.activeSubscription != null) {
            this.activeSubscription.finish();
            this.activeSubscription = null;
        }
        this.hub.chatSession.listeners.remove(this.connectivityListener);
        this.disposables.e();
        StepFlow stepFlow = this.eventBus;
        stepFlow.suspended = true;
        ArrayList arrayList = (ArrayList) stepFlow.steps;
        // Steps are reset from last to first while the flow is marked suspended, then
        // resume(false) lifts the suspension; DriverStep.resetDirection uses the same bracket but
        // resumes with true.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((FlowStep) arrayList.get(size)).reset();
        }
        stepFlow.resume(false);
    }

    @Override
    public final void onCreateView() {
        this.hub.register(this, false);
        super.onCreateView();
        // proceed runs before the listener and the subscriptions are attached, so the flow first
        // advances on the state already present.
        this.eventBus.proceed();
        ChatSession chatSession = this.hub.chatSession;
        CopyOnWriteArrayList copyOnWriteArrayList = chatSession.listeners;
        ChatSessionListener onSession = this.connectivityListener;
        // The contains check keeps repeated onCreateView calls from adding the listener twice. A
        // newly added listener is handed the current holder at once instead of waiting for the
        // next change.
        if (!copyOnWriteArrayList.contains(onSession)) {
            copyOnWriteArrayList.add(onSession);
            if (onSession != null && chatSession.currentHolder != null) {
                ChatSessionHolder chatSessionHolder = chatSession.currentHolder;
                onSession.onSessionChanged(chatSessionHolder);
            }
        }
        DriverSession session = getSessionManager();
        k context = session.profileChanges;
        // Three streams each get a SessionUpdateConsumer whose kind decides how this controller
        // reacts: 1 for profile, 2 for state and 3 for documents. All three share one error
        // handler.
        SessionUpdateConsumer consumer = new SessionUpdateConsumer(this, 1);
        Of.c_2 onError = vh.e_2.f;
        context.getClass();
        F0_2 context2 = new F0_2(consumer, onError);
        context.f(context2);

        SessionUpdateConsumer consumer2 = new SessionUpdateConsumer(this, 2);
        k stateStream = session.stateChanges;
        stateStream.getClass();
        F0_2 context3 = new F0_2(consumer2, onError);
        stateStream.f(context3);

        DocumentMapper mapper = new DocumentMapper(26);
        Qh.b_2 source = session.documentChanges;
        source.getClass();
        // Document changes pass through a DocumentMapper before they are subscribed, while the
        // profile and state streams are used as they come.
        k documentStream = d3.g_2.w(new Dh.d_2(source, mapper, 5));

        SessionUpdateConsumer consumer3 = new SessionUpdateConsumer(this, 3);
        documentStream.getClass();
        F0_2 context4 = new F0_2(consumer3, onError);
        documentStream.f(context4);

        rh.c_2[] subscriptionArray = {context2, context3, context4};
        this.subscriptions.b(subscriptionArray);
    }

    @Override
    public final void onEventReceived(SessionEvent sessionEvent) {
        // The event must be a SessionUpdate or the cast throws.
        SessionUpdate update = (SessionUpdate) sessionEvent;
        refreshIfEnabled();
    }

    @Override
    public final void onStateChanged(SessionState sessionState) {
        SessionUpdate update = (SessionUpdate) sessionState;
        refreshIfEnabled();
    }

    /**
     * While the first step, eventListener, is disabled, session changes leave the flow where it
     * is; once that step is enabled they move it on again.
     */
    public final void refreshIfEnabled() {
        if (this.eventListener.enabled) {
            this.eventBus.proceed();
        }
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return this.sessionCache;
    }

    @Override
    public final TransitionType getSystemDirection() {
        // Always the default system transition, whatever layoutDirection holds.
        return TransitionType.DEFAULT_SYSTEM;
    }

    /**
     * Steps and result handlers set this just before navigating: RIGHT_TO_LEFT when moving
     * forward, LEFT_TO_RIGHT when going back.
     */
    public TransitionType layoutDirection;
    public boolean hasPendingChange;
    public final rh.b_2 disposables;
    public final ProgressStep progressStep;
    public final SimpleStep eventListener;
    public final RegistrationStep registrationStep;
    public final DemoStep demoModeStep;
    public final SetupStep settingsStep;
    public final DriverStep extraStepThree;
    public final StatusStep statusStep;
    public final DriverStep companyStep;
    public final StepFlow eventBus;
    public final DriverStep extraStepTwo;
    public final ChatSessionListener connectivityListener;
    public final SimpleStep finishStep;
    /**
     * Index of the progress step, 14 once the constructor finishes.
     */
    public int firstStepIndex;
    public final SetupStep profileStep;
    public final ProfileStep profileStepObj;
    public final DriverStep errorStep;
    public final DocumentsCheckStep documentsStep;
    public final DriverStep extraStepOne;
    /**
     * Index just past the registration success step that follows progress, 16 once the constructor
     * finishes.
     */
    public int stepCount;
    public final LoginStep loginStep;
    /**
     * A child screen that onDestroyView finishes and clears.
     */
    public ChildScreen activeSubscription;
    /**
     * Computed once in the constructor from the chat session.
     */
    public boolean wasLaunched;
    public SessionCache sessionCache;
    /**
     * The vehicle info and registration success steps read this to decide whether they are
     * skipped.
     */
    public boolean isRunning;
    public ChangeHandler currentProfile;
}
