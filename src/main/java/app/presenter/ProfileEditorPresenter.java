package app.presenter;

import app.context.AppContext;
import app.data.AccountData;
import app.data.ApiError;
import app.image.PickedImageData;
import app.navigation.TransitionType;
import app.ui.ScreenEvent;
import app.ui.ViewContext;
import app.view.ScreenView;

import java.io.IOException;
import java.util.function.BiFunction;

/**
 * The base of the account editing screen: the profile-editing presenter (app.work2.BasePresenter)
 * with the hooks and helpers that screen names. Its view is made by onInit and handed out by
 * createView, the view's events come to onEvent, what it shows goes out by postEvent/postValue,
 * and a save goes through updateAccount, whose failures come back to onUpdateError or
 * onUpdateConnectionError.
 */
public abstract class ProfileEditorPresenter extends app.work2.BasePresenter {
    /** The direction the screen slides in with when it sets none. */
    public TransitionType defaultLayoutDirection = TransitionType.LEFT_TO_RIGHT;
    /** Makes the pairs (action, value) the view hands back. */
    public BiFunction actionFactory;
    /** The save in flight, if any. */
    public Bh.d_2 pendingUpdate;

    public ProfileEditorPresenter(AppContext host) {
        super(host);
    }

    @Override
    public void onStart() {
        super.onStart();
        onInit();
        onAttach();
    }

    public void onInit() {
    }

    public void onAttach() {
    }

    public TransitionType getLayoutDirection() {
        return defaultLayoutDirection;
    }

    public ScreenView createView(ViewContext context) {
        return null;
    }

    public void onEvent(ScreenEvent event) {
    }

    /** What the driver does on the view (its view context's actions) comes to onEvent. */
    @Override
    public void handleAction(app.ui.Action action) {
        onEvent((ScreenEvent) action);
    }

    public void onUpdateConnectionError() {
    }

    public void onUpdateError(ApiError error) {
    }

    public void setProfileImage(PickedImageData image) {
    }

    /** Whether the screen may save now. */
    public boolean validate() {
        return editable;
    }

    public final void postEvent(Enum key) {
        sendEvent(key);
    }

    public final void postValue(Enum key, Object value) {
        sendEventWith(key, value);
    }

    /** Closes the screen; saved tells whether changed data went to the backend. */
    public final void close(boolean saved) {
        finishEdit(saved);
    }

    /** Sends the changed account data; the screen closes when the backend took them. */
    public final void updateAccount(AccountData data, Object onSaved, Object onFailed) {
        setProgressVisible(true);
        ApiError refused;
        try {
            refused = host.accountUpdater.updateAccount(data);
        } catch (IOException e) {
            setProgressVisible(false);
            onUpdateConnectionError();
            return;
        }
        setProgressVisible(false);
        if (refused == null) {
            session().accountData = data;
            close(true);
            return;
        }
        onUpdateError(refused);
    }
}
