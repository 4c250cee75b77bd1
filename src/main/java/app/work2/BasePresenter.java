package app.work2;

import editing.StateManager;
import lifecycle.LifecycleManager;
import app.async.ResultValue;
import app.context.AppContext;
import app.data.AccountError;
import app.data.ConfigHolder;
import app.data.ModelError;
import app.dispatch2.ViewModel;
import app.image.ActivityState;
import app.logging.Logger;
import app.navigation.TransitionType;
import app.session.UserProfile;
import app.ui.Action;
import app.ui.ViewHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen presenter of the profile area. What it shows goes out as view events (an enum key and
 * a value), kept in order for its view; saving sends the changed account data to the backend.
 */
public abstract class BasePresenter {
    public final AppContext host;
    /** The host under the name the order-flow consumers read. */
    public final AppContext environment;
    public final Logger log;
    public ScreenConfig screenConfig;
    public TransitionType defaultNavigator = TransitionType.LEFT_TO_RIGHT;
    public final List<Object[]> viewEvents = new ArrayList<>();
    /** The view showing the screen; it is handed each view event as it goes out. */
    public java.util.function.BiConsumer<Enum, Object> view;
    public boolean progressVisible;
    public boolean finished;
    public boolean saved;
    public boolean backAllowed = true;
    /** The host under the name the personal-info screen uses. */
    public final AppContext services;
    public ScreenConfig screenOptions;
    /** The countries the phone fields' country picker lists. */
    public Object countryRepository;
    public final Controllers controllers = new Controllers();
    /** The subscriptions of a shown screen, ended when it stops. */
    public final rh.b_2 disposables = new rh.b_2(0);
    public TransitionType exitTransition;
    /** How the navigator slides the screen in, when its opener sets it. */
    public TransitionType transition;
    /** How the screen slides in and back out, as the vehicle screen's opener sets them. */
    public TransitionType layoutDirection;
    public TransitionType backTransition;
    /** Whether the screen's data may be changed (the documents screen opens read-only for others). */
    public boolean editable = true;
    /** The save still running, if any. */
    public Bh.d_2 pendingRequest;
    /** Whether the flow step this screen is ended with success. */
    public boolean succeeded;
    public boolean attached;
    /** The image screens' names: the host that navigates for them and which screen they are. */
    public Object owner;
    public ScreenConfig config;

    public BasePresenter(AppContext host) {
        this.host = host;
        this.navigator = host.navigator;
        this.environment = host;
        this.services = host;
        this.log = Logger.create(getClass());
    }

    /** The parts that live as long as the screen (the contact verifier). */
    public static final class Controllers {
        public final List<Object> items = new ArrayList<>();

        public void register(Object controller) {
            this.items.add(controller);
        }
    }

    /** Builds the screen's parts; called by the image screens' constructor. */
    public void initialize() {
        initDependencies();
    }

    /** Takes the screen's parts from the session's components. */
    public void initDependencies() {
    }

    /** The subscriptions and navigator, under the names the settings screen uses. */
    public final rh.b_2 subscriptions = disposables;
    public final app.drivernavigation.DriverNavigator navigator;
    /** A transition that, when set, overrides the screen's own direction. */
    public TransitionType customTransition;

    /** The direction the screen shows in. */
    public TransitionType getLayoutDirection() {
        return customTransition != null ? customTransition : defaultNavigator;
    }

    /** Shows the screen again: its direction is read anew. */
    public void refreshView() {
        this.transition = getLayoutDirection();
    }

    /** The view the screen builds on the host (the settings screen's). */
    public Object createView(ViewHost host) {
        return null;
    }

    public final void setViewState(Enum key, Object value) {
        show(key, value);
    }

    public final void sendViewCommand(Enum key) {
        fire(key);
    }

    /** setViewState, under the name the save steps (DispatchRunnable) call it by. */
    public final void postState(Enum key, Object value) {
        show(key, value);
    }

    /**
     * Whether the presenter is still attached, as a save step asks before it leaves edit mode or
     * closes the screen; under both names those steps read it.
     */
    public final Readiness lifecycle = new Readiness(this);
    public final Readiness stateManager = lifecycle;

    /** Tells whether its presenter is attached; the argument is not used. */
    public static final class Readiness implements LifecycleManager, StateManager {
        public final BasePresenter presenter;

        public Readiness(BasePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public boolean isReady(boolean wait) {
            return presenter.attached;
        }
    }

    /** The driver's session, under the name the settings screen reads it. */
    public final app.session.SessionManager2 getComponent() {
        return session();
    }

    /** Closes the screen. */
    public final void finish() {
        this.finished = true;
    }

    /** The driver's session. */
    public final app.session.SessionManager2 session() {
        return (app.session.SessionManager2) this.host.sessionManager;
    }

    /** The driver's session, under the name the documents screens use. */
    public final app.session.SessionManager2 dataManager() {
        return session();
    }

    public final void sendToView(Enum key, Object value) {
        show(key, value);
    }

    public final void sendState(Enum key, Object value) {
        show(key, value);
    }

    public final void sendEvent(Enum key) {
        fire(key);
    }

    public final boolean isAttached() {
        return this.attached;
    }

    /** Ends the flow step this screen is (reason: what ended it). */
    public final void finishFlow(boolean success, String reason) {
        this.log.info(reason);
        this.succeeded = success;
        this.finished = true;
    }

    /** Closes the screen with its exit transition. */
    public final void close() {
        this.finished = true;
        if (onClose != null) onClose.run();
    }

    /** What closes the activity showing the screen, when one does. */
    public Runnable onClose;

    /** The view model made by the factory, when the view first asks for it. */
    public final app.binding.ScreenBinding bind(java.util.function.Supplier factory) {
        return new app.binding.ScreenBinding(factory);
    }

    public ViewModel createViewModel(app.mvi.ViewHost host) {
        return null;
    }

    /** Builds the screen's view on the host (the documents screens). */
    public Object createView(base.ViewHost host) {
        return null;
    }

    /** A flow screen's input. */
    public void dispatchAction(app.action.FlowAction action) {
    }

    /** The backend refused the personal info, for this reason. */
    public void onUpdateError(app.data.ScreenConfig reason) {
    }

    /**
     * Sends the changed personal info: the name and photo, with the licence when it changed (else
     * the account's own data). Once the backend took them, they are the signed-in account's (what
     * user info and the calendar entry's title show), which the app keeps.
     */
    public final void updateAccount(ConfigHolder changedLicense, String name, String avatar) {
        ConfigHolder data = changedLicense;
        if (data == null) {
            Object current = getSession().activeTariff;
            data = current != null ? ((ConfigHolder) current).copy() : new ConfigHolder();
        }
        data.name = name;
        data.avatar = avatar;
        saveVehicle(data, null, null);
        app.model.DriverAccount account = session().account;
        if (getSession().activeTariff == data && account != null) {
            account.name = name;
            account.avatar = avatar;
            if (host.onAccountSaved != null) {
                host.onAccountSaved.accept(account);
            }
        }
    }

    public final UserProfile getSession() {
        return this.host.userProfile;
    }

    public final void show(Enum key, Object value) {
        this.viewEvents.add(new Object[]{key, value});
        if (view != null) {
            view.accept(key, value);
        }
    }

    public final void fire(Enum key) {
        show(key, null);
    }

    public final void sendEventWith(Enum key, Object value) {
        show(key, value);
    }

    public void onImageLoaded(ActivityState activityState) {
    }

    public void setProgressVisible(boolean show) {
        this.progressVisible = show;
    }

    /** setProgressVisible, under the name the profile screens use. */
    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    /** Leaves the screen (user info's back, or its save with nothing changed): it closes. */
    public void setBackAllowed(boolean backAllowed) {
        this.backAllowed = backAllowed;
        close();
    }

    /** Recomputes which of the screen's controls are enabled; nothing by default. */
    public void refreshEnabledState() {
    }

    public void setAvatar(ActivityState avatar) {
    }

    /** The screen's name in analytics: its class name. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    public ViewModel getViewModel(ViewHost components) {
        return null;
    }

    public TransitionType getScreenNavigator() {
        return this.defaultNavigator;
    }

    public void bindViews() {
    }

    public void onStart() {
        this.attached = true;
    }

    public void onStop() {
        this.attached = false;
        this.disposables.e();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public ResultValue handleError(ModelError error) {
        return ResultValue.error(AccountError.REQUEST_FAILED);
    }

    public void onConnectionError() {
    }

    public void onAccountError(AccountError error) {
    }

    public void handleAction(Action action) {
    }

    /** Closes the screen; saved tells whether changed data went to the backend. */
    public final void finishEdit(boolean saved) {
        this.saved = saved;
        close();
    }

    /**
     * Sends the data; on success they become the session's account data and the screen closes.
     * A refusal goes through handleError, a lost connection to onConnectionError.
     */
    public final void saveVehicle(ConfigHolder data, Object onSaved, Object onFailed) {
        setProgressVisible(true);
        ModelError refused;
        try {
            refused = this.host.accountUpdater.update(data);
        } catch (IOException e) {
            setProgressVisible(false);
            onConnectionError();
            return;
        }
        setProgressVisible(false);
        if (refused == null) {
            getSession().activeTariff = data;
            finishEdit(true);
            return;
        }
        ResultValue result = handleError(refused);
        if (result.error != null) {
            onAccountError((AccountError) result.error);
        }
    }
}
