package mvp;

import android.content.Context;

import java.util.Optional;
import java.util.function.Consumer;

import navigation.Navigator;

/**
 * What a screen presenter is built on: the context its texts and formats come from, the
 * navigator that opens other screens, where the user's actions go and where the screen's state
 * events come from. It is the activity's host of the views built on it (base.ViewHost).
 */
public class PresenterContext implements app.ui.ViewContext, app.view.ViewContext, app.navigation.ScreenHost, app.mvi.ViewHost, base.ViewHost {
    public final Context context;
    public final Navigator navigator;
    /** Receives every action the screen's controls produce. */
    public final Consumer<Object> actions;
    /** The screen logic's state events (an Observable of app.presentation.StateEvent). */
    public final qh.k states;
    public final qh.q_2 mainScheduler;
    /** The flow's context, where the presenters it hosts open app screens. */
    public app.context.AppContext store;

    public PresenterContext(Context context, Navigator navigator, Consumer<Object> actions, qh.k states, qh.q_2 mainScheduler) {
        this.context = context;
        this.navigator = navigator;
        this.actions = actions;
        this.states = states;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public android.app.Activity getActivity() {
        return (android.app.Activity) context;
    }

    /** The texts of the screens this context hosts. */
    public app.strings.Engine screenState() {
        return TEXTS;
    }

    private static final app.strings.Engine TEXTS = new app.strings.Engine();

    public Optional<Navigator> navigator() {
        return Optional.ofNullable(navigator);
    }

    // As the session's screens' view host (app.mvi.ViewHost): the flow's context, the activity, the session's texts.
    private final disposal.DisposableBag bag = new disposal.DisposableBag();

    @Override
    public app.context.AppContext appContext() {
        return store;
    }

    @Override
    public Object host() {
        return context;
    }

    @Override
    public app.ride.RideContext rideContext() {
        return store != null && store.sessionManager instanceof app.session.SessionManager2 ? ((app.session.SessionManager2) store.sessionManager).context : null;
    }

    @Override
    public disposal.DisposableBag disposables() {
        return bag;
    }

    /** What the screen was opened with (none unless its opener sets them). */
    public app.navigation.ScreenHost.Arguments arguments = new app.navigation.ScreenHost.Arguments();

    @Override
    public app.navigation.ScreenHost.Arguments getArguments() {
        return arguments;
    }
}
