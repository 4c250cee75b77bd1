package presenter;

import app.controllers.ControllerBase;
import app.dispatch2.ViewModel;
import app.mvi.StateEvent;
import app.mvi.ViewHost;

/**
 * A screen controller (ControllerBase) under the names the profile settings screen uses: its model
 * made by createViewModel (kept as state and viewModel), its actions by bindEvents, and the logic's
 * state events handed to onAction.
 */
public abstract class BasePresenter extends ControllerBase implements app.properties.ModelContext {
    public ViewModel state;
    public ViewModel viewModel;

    public BasePresenter(ViewHost host) {
        super(host);
    }

    public abstract ViewModel createViewModel();

    public abstract Object bindEvents();

    public abstract void onAction(StateEvent event);

    @Override
    public Object createViewState() {
        state = createViewModel();
        viewModel = state;
        return state;
    }

    @Override
    public Object createBindings() {
        return bindEvents();
    }

    @Override
    public void handleEvent(StateEvent event) {
        onAction(event);
    }

    /** The screen's texts (those of its ride context). */
    public final engine.RideEngine getContent() {
        return context.getEngine();
    }
}
