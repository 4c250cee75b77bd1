package app.context;

import app.chat.ChatSession;
import app.platform.Router;
import app.registration.DriverSession;
import app.session.SessionListener;
import app.session.SessionState;
import app.storage.KeyValueStore;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What every screen of the sign-in flow shares: the account session, the registration session, the
 * app's preferences and the router. Registered listeners get the session's events and states.
 */
public class AppContext {
    public final ChatSession chatSession;
    public final DriverSession driverSession;
    public final KeyValueStore preferences;
    public Router router;
    /** Opens the activities the flow's steps ask for, for a result (the hosting screen). */
    public app.drivernavigation.DriverNavigator navigator;
    public app.session.UserProfile userProfile;
    public app.work2.AccountUpdater accountUpdater;
    public app.permissions.Permissions permissions;
    public app.ui.Keyboard keyboard;
    /** What the personal-info screen uses: phone numbers, permissions, contact verification, the app's settings page and schedulers. */
    public app.phone.PhoneHelper phoneHelper;
    public app.permissions.PermissionManager permissionManager;
    public app.work2.VerificationHost verificationHost;
    public app.work2.AppSettingsLauncher mediaController;
    public app.work2.Schedulers schedulers;
    /** The driver's session (a SessionManager2) and its components, for the detail screens. */
    public Object sessionManager;
    public Object sessionComponents;
    /** The app-wide parts (remote config, releases repository...), set by the app. */
    public app.core.AppComponent component;
    /** What the phone field formats with: the phone helper, the chosen country and the device's region code. */
    public Object helper;
    public Object country;
    public Object regionCode;
    /** The session as the obfuscated screens read it. */
    public gd.i_2 screenSession = new gd.i_2();
    /** The device's changes (app.driver.services.ConnectionEvent) the started screens hear; set by the app. */
    public io.reactivex.rxjava3.core.Observable<?> deviceChanges = io.reactivex.rxjava3.core.Observable.never();
    public final CopyOnWriteArrayList<SessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    public SessionState lastState;

    /** The texts of the flow's screens. */
    public final app.strings.Engine engine = new app.strings.Engine();

    public app.strings.Engine getEngine() {
        return engine;
    }

    public AppContext(ChatSession chatSession, DriverSession driverSession, KeyValueStore preferences) {
        this.chatSession = chatSession;
        this.driverSession = driverSession;
        this.preferences = preferences;
    }

    public app.permissions.Permissions getPermissions() {
        return this.permissions;
    }

    /** The photo permissions, as the account screen asks them before picking an image. */
    public app.permissions.Permissions imagePicker() {
        return this.permissions;
    }

    /** What the image screens ask the photo permissions of. */
    public app.permissions.Permissions imageSources() {
        return this.permissions;
    }

    public app.phone.PhoneHelper phoneHelper() {
        return this.phoneHelper;
    }

    public app.permissions.PermissionManager permissionManager() {
        return this.permissionManager;
    }

    public app.work2.VerificationHost permissionHost() {
        return this.verificationHost;
    }

    /** Leaves the screen on top of the flow's back stack. */
    public void navigateBack() {
        this.router.backstack.remove(this.router.backstack.size() - 1);
    }

    public Router getRouter() {
        return this.router;
    }

    /** With replay set, a listener that joins is handed the last state at once. */
    public void register(SessionListener listener, boolean replay) {
        if (!this.sessionListeners.contains(listener)) {
            this.sessionListeners.add(listener);
            if (replay && this.lastState != null) {
                listener.onStateChanged(this.lastState);
            }
        }
    }

    public void unregister(SessionListener listener) {
        this.sessionListeners.remove(listener);
    }

    public void postState(SessionState state) {
        this.lastState = state;
        for (SessionListener listener : this.sessionListeners) {
            listener.onStateChanged(state);
        }
    }

    /** What the app does once the driver logged out (ends his session on screen). */
    public Runnable onLogout;
    /** What the app does with the signed-in account once the backend took a change of it (keeps it). */
    public java.util.function.Consumer<app.model.DriverAccount> onAccountSaved;

    /** Drops the signed-in user; the listeners hear of it as a state change, then the app. */
    public void logout() {
        this.chatSession.logout();
        postState(new app.updates.SessionUpdate(null));
        if (this.onLogout != null) {
            this.onLogout.run();
        }
    }
}
