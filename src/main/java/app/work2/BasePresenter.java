package app.work2;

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
    public boolean progressVisible;
    public boolean finished;
    public boolean saved;
    public boolean backAllowed = true;

    public BasePresenter(AppContext host) {
        this.host = host;
        this.environment = host;
        this.log = Logger.create(getClass());
    }

    public final UserProfile getSession() {
        return this.host.userProfile;
    }

    public final void show(Enum key, Object value) {
        this.viewEvents.add(new Object[]{key, value});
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

    public void setBackAllowed(boolean backAllowed) {
        this.backAllowed = backAllowed;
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
    }

    public void onStop() {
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
        this.finished = true;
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
