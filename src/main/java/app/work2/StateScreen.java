package app.work2;

import app.context.AppContext;
import app.session.TransitionType;

import java.util.LinkedHashMap;

/** A screen that keeps the last value set for each of its view's state keys. */
public abstract class StateScreen extends Screen {
    public TransitionType transitionDirection = TransitionType.DEFAULT_SYSTEM;
    public final LinkedHashMap<Enum, Object> states = new LinkedHashMap<>();

    public StateScreen(AppContext appContext) {
        super(appContext);
    }

    public final void setState(Enum key, Object value) {
        this.states.put(key, value);
    }
}
