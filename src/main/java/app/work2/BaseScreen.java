package app.work2;

import app.context.AppContext;
import app.session.TransitionType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/** A screen that slides in the system's way unless it says otherwise. */
public abstract class BaseScreen extends Screen {
    /** How the flow was launched. */
    public final LaunchConfig launchConfig = new LaunchConfig();
    /** How the navigator slides this screen in. */
    public app.navigation.TransitionType transition;

    /** The last value set for each of the view's state keys. */
    public final LinkedHashMap<Enum, Object> states = new LinkedHashMap<>();
    /** The view showing the screen's state; it is handed each value as it is set. */
    public BiConsumer<Enum, Object> view;
    /** The callback of the controller this screen is kept for (a ControllerCallback). */
    public Object callback;
    /** How the screen is framed, when its factory sets a frame. */
    public ScreenDecorator decorator;
    /** The context the screen was made in, as the wallet's screen factory reads it. */
    public final AppContext store;

    public BaseScreen(AppContext appContext) {
        super(appContext);
        this.store = appContext;
    }

    /** Sets an argument of the screen by key (a value of its state). */
    public final void putArgument(Enum key, Object value) {
        setValue(key, value);
    }

    /** Drops the screen: ends what it subscribed to. */
    public void dispose() {
        this.subscriptions.e();
    }

    public TransitionType getSystemDirection() {
        return TransitionType.DEFAULT_SYSTEM;
    }

    /** The screen's name in logs: its class name. */
    public String getName() {
        return getClass().getSimpleName();
    }

    // What the screen shows: the last value per key, handed on to the view.

    public void publish(Enum key, Object value) {
        states.put(key, value);
        if (view != null) {
            view.accept(key, value);
        }
    }

    public final void postEvent(Enum key, Object value) {
        publish(key, value);
    }

    public final void postEvent(Enum key) {
        publish(key, null);
    }

    public final void sendEvent(Enum key, Object value) {
        publish(key, value);
    }

    public final void sendEvent(Enum key) {
        publish(key, null);
    }

    public final void notifyView(Enum key) {
        publish(key, null);
    }

    public final void sendState(Enum key, Object value) {
        publish(key, value);
    }

    public final void sendToView(Enum key, Object value) {
        publish(key, value);
    }

    public final void setState(Enum key, Object value) {
        publish(key, value);
    }

    public final void emit(Enum key, Object value) {
        publish(key, value);
    }

    public final void emit(Enum key) {
        publish(key, null);
    }

    public final void postValue(Enum key, Object value) {
        publish(key, value);
    }

    public final void dispatchEvent(Enum key, Object value) {
        publish(key, value);
    }

    /** Hands the whole state again to the view. */
    public final void refreshView() {
        if (view != null) {
            for (Map.Entry<Enum, Object> entry : states.entrySet()) {
                view.accept(entry.getKey(), entry.getValue());
            }
        }
    }
}
