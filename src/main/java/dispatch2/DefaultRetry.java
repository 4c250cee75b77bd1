package dispatch2;

import app.controllers.ControllerBase;
import app.mvi.ViewHost;

import java.util.Optional;

/**
 * The controller base (ControllerBase) under the hook names the side menu's controller uses: its
 * model is made at construction (createStateHolder), its bindings by createEventHandlers and the
 * logic's state events come to onAction.
 */
public abstract class DefaultRetry extends ControllerBase implements app.dispatch2.ScreenModel {
    public final ViewHost host;
    public final Object stateHolder;

    public DefaultRetry(ViewHost host) {
        super(host);
        this.host = host;
        this.stateHolder = createStateHolder();
    }

    public abstract Object createStateHolder();

    public abstract subscriptions.Subscription createEventHandlers();

    public abstract void onAction(app.presentation.StateEvent event);

    @Override
    public Object createViewState() {
        return stateHolder;
    }

    @Override
    public Object createBindings() {
        return createEventHandlers();
    }

    @Override
    public void handleEvent(app.presentation.StateEvent event) {
        onAction(event);
    }

    /** The view (activity) the screen is shown in, if any. */
    public final Optional<Object> currentView() {
        return host();
    }
}
