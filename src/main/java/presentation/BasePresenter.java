package presentation;

import base.Action;
import base.ViewHost;
import core.AppComponent;
import core.AppContext;
import logging.Logger2;
import screens.ScreenView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens' presenters. A presenter gets the user's actions and sends its view states;
 * states sent before the view is attached wait for it.
 */
public abstract class BasePresenter {
    public final AppContext appContext;
    public final Logger2 logger = Logger2.forClass(getClass());
    public final List<Object[]> pendingStates = new ArrayList<>();
    public ScreenView view;
    public boolean finished;
    /** The app's services the presenter uses (the graph's component). */
    public final AppComponent services;
    /** Makes the view's model; set by the presenter. */
    public app.ui.state.ModelFactory viewModelFactory;

    public BasePresenter(AppContext appContext) {
        this.appContext = appContext;
        this.services = appContext.component;
        inject();
    }

    public AppComponent getComponent() {
        return appContext.component;
    }

    public abstract void inject();

    public abstract void handleAction(Action action);

    public abstract ScreenView createView(ViewHost viewHost);

    /** Creates the view in the host and shows it the states sent so far. */
    public ScreenView attach(ViewHost host) {
        view = createView(host);
        view.actions = this::handleAction;
        for (Object[] state : pendingStates) {
            view.render(state[0], state[1]);
        }
        pendingStates.clear();
        return view;
    }

    public void onDetach() {
        view = null;
    }

    public void postState(Object kind, Object value) {
        if (view != null) {
            view.render(kind, value);
        } else {
            pendingStates.add(new Object[]{kind, value});
        }
    }

    /** How the screen comes in and goes out. */
    public app.navigation.TransitionType getTransition() {
        return app.navigation.TransitionType.DEFAULT_SYSTEM;
    }

    /** What the host that shows the screen does once it closes (a page leaves its stack). */
    public Runnable onFinish;

    /** Closes the screen. */
    public void finish() {
        finished = true;
        if (view != null) {
            view.host.getActivity().finish();
        }
        if (onFinish != null) onFinish.run();
    }
}
